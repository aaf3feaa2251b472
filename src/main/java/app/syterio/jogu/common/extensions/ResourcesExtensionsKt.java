/*
 * Converts density-independent pixels to pixels using the display metrics of the given Resources,
 * giving an unrounded float.
 */
package app.syterio.jogu.common.extensions;

import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcesExtensionsKt {

  public static final float dpToPx(Resources resources, float dp) {
    Intrinsics.checkNotNullParameter(resources, "resources");
    // For example, 8dp at density 2.0 gives 16px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
  }
}
