// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function2;

/** LiveData utilities. */
public final class LiveDataUtils {

    private LiveDataUtils() {
    }

    /** Emits the combined value whenever one source changes and both hold a value. */
    public static <T1, T2, R> LiveData<R> combineLiveData(LiveData<T1> first, LiveData<T2> second, Function2<? super T1, ? super T2, ? extends R> combine) {
        MediatorLiveData<R> result = new MediatorLiveData<>();
        Runnable update = () -> {
            T1 firstValue = first.getValue();
            T2 secondValue = second.getValue();
            if (firstValue != null && secondValue != null) {
                result.setValue(combine.invoke(firstValue, secondValue));
            }
        };
        result.addSource(first, value -> update.run());
        result.addSource(second, value -> update.run());
        return result;
    }
}
