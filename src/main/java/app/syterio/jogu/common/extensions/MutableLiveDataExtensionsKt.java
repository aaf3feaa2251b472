package app.syterio.jogu.common.extensions;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MutableLiveDataExtensionsKt {

  /**
   * Throws through valueOrThrow when no value is set, so transform never receives null.
   */
  public static final <VALUE> void change(MutableLiveData<VALUE> $this$change, Function1<? super VALUE, ? extends VALUE> transform) {
    Intrinsics.checkNotNullParameter($this$change, "$this$change");
    Intrinsics.checkNotNullParameter(transform, "transform");
    VALUE value = LiveDataExtensionsKt.valueOrThrow($this$change);
    $this$change.setValue(transform.invoke(value));
  }
}
