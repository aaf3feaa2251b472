/*
 * Sets a TextView's text from a StringRes wrapper by resolving its resource id through the view's
 * own context. getText keeps any styling in the string resource.
 */
package app.syterio.jogu.common.view;

import android.widget.TextView;

import app.syterio.jogu.common.loading.state.StringRes;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewExtensionsKt {
   public static final void setTextRes(TextView textView, StringRes value) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      Intrinsics.checkNotNullParameter(value, "value");
      textView.setText(textView.getContext().getText(value.getResId()));
   }
}
