/*
 * Helpers that attach input behavior to an EditText: clearing a shown error once the user edits
 * the field, and routing keyboard confirm actions to an OnOkListener. Both work only by
 * registering listeners on the EditText passed in.
 */
package app.syterio.jogu.common.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.syterio.jogu.common.extensions.ViewExtensionsKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextExtensionsKt {
   /**
    * With enabled false nothing is registered. Otherwise the error-clearing watcher is added once,
    * after the first text change completes.
    */
   public static final void hideErrorWhenStartTyping(final EditText editText, boolean enabled) {
      Intrinsics.checkNotNullParameter(editText, "editText");
      if (enabled) {
         editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
               // Removing the one-shot watcher here stops it from adding another error-clearing
               // watcher on each later change. The change that triggers it clears nothing itself.
               editText.removeTextChangedListener(this);
               editText.addTextChangedListener(new TextWatcher() {
                  public void afterTextChanged(Editable editable) {
                  }

                  public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                  }

                  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                     // An error shown through a surrounding TextInputLayout lives on the layout,
                     // so the layout's error is cleared when an ancestor matches; otherwise the
                     // error set on the EditText itself is cleared. This runs on every later
                     // change, even when no error is shown.
                     ViewParent parent = ViewExtensionsKt.findParent(editText, TextInputLayoutPredicate.INSTANCE);
                     if (!(parent instanceof TextInputLayout)) {
                        parent = null;
                     }

                     TextInputLayout layout = (TextInputLayout)parent;
                     if (layout != null) {
                        layout.setError(null);
                     } else {
                        editText.setError(null);
                     }

                  }
               });
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
         });
      }

   }

   public static final void onOkInSoftKeyboard(EditText editText, final OnOkListener listener) {
      Intrinsics.checkNotNullParameter(editText, "editText");
      Intrinsics.checkNotNullParameter(listener, "listener");
      editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // Soft keyboards report Done, Send or Go as actionId and may pass a null event, hence
            // the null check before the key code is read.
            boolean isImeAction = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_GO;
            // A hardware Enter counts only on ACTION_DOWN, so one press calls onOk once rather
            // than again on key up.
            boolean isEnterKeyPress = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            boolean handled;
            if (isEnterKeyPress || isImeAction) {
               listener.onOk();
               handled = true;
            } else {
               // Returning false lets other actions fall through to the default editor handling.
               handled = false;
            }

            return handled;
         }
      });
   }
}
