/*
 * Two LiveData helpers. filter builds a MediatorLiveData that re-emits only non-null values the
 * predicate accepts. valueOrThrow reads the current value or fails.
 */
package app.syterio.jogu.common.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LiveDataExtensionsKt {

  public static final <T> LiveData<T> filter(LiveData<T> liveData, final Function1<? super T, Boolean> predicate) {
    Intrinsics.checkNotNullParameter(liveData, "liveData");
    Intrinsics.checkNotNullParameter(predicate, "predicate");
    final MediatorLiveData result = new MediatorLiveData();
    result.addSource(liveData, new Observer<T>() {

      @Override

      public final void onChanged(T value) {
        // Null values are dropped before the predicate runs. The result has no value until the
        // first accepted one, and a MediatorLiveData observes its source only while it has active
        // observers itself.
        if (value != null && predicate.invoke(value)) {
          result.setValue(value);
        }
      }

    });
    return result;
  }

  public static final <VALUE> VALUE valueOrThrow(LiveData<VALUE> liveData) {
    Intrinsics.checkNotNullParameter(liveData, "liveData");
    VALUE value = liveData.getValue();
    // A value never set and a value set to null both end in the IllegalStateException below.
    if (value != null) {
      return value;
    }
    throw new IllegalStateException("Value is not set");
  }
}
