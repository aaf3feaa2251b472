package app.syterio.jogu.common.extensions;

import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcesExtensionsKt {

  public static final float dpToPx(Resources $this$dpToPx, float dp) {
    Intrinsics.checkNotNullParameter($this$dpToPx, "$this$dpToPx");
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. For example, 8dp at density 2.0 gives 16px.
    return TypedValue.applyDimension(1, dp, $this$dpToPx.getDisplayMetrics());
  }
}
