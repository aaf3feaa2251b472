package app.syterio.jogu.common.view;

import android.widget.TextView;

import app.syterio.jogu.common.loading.state.StringRes;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewExtensionsKt {
   /**
    * getText rather than getString, so styling spans in the string resource are kept.
    */
   public static final void setTextRes(TextView $this$textRes, StringRes value) {
      Intrinsics.checkNotNullParameter($this$textRes, "$this$textRes");
      Intrinsics.checkNotNullParameter(value, "value");
      $this$textRes.setText($this$textRes.getContext().getText(value.getResId()));
   }
}
