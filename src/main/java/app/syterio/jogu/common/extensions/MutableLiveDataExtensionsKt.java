/*
 * Replaces a MutableLiveData's value with the result of applying transform to its current value.
 */
package app.syterio.jogu.common.extensions;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MutableLiveDataExtensionsKt {

  public static final <VALUE> void change(MutableLiveData<VALUE> liveData, Function1<? super VALUE, ? extends VALUE> transform) {
    Intrinsics.checkNotNullParameter(liveData, "liveData");
    Intrinsics.checkNotNullParameter(transform, "transform");
    // valueOrThrow throws when there is no value, so transform never receives null. setValue must
    // be called on the main thread.
    VALUE value = LiveDataExtensionsKt.valueOrThrow(liveData);
    liveData.setValue(transform.invoke(value));
  }
}
