// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** LiveData extensions. */
public final class LiveDataExtensionsKt {

    private LiveDataExtensionsKt() {
    }

    /** Null values never reach the observer. */
    public static <T> void observeNonNull(LiveData<T> liveData, LifecycleOwner owner, Function1<? super T, Unit> observer) {
        liveData.observe(owner, value -> {
            if (value != null) {
                observer.invoke(value);
            }
        });
    }
}
