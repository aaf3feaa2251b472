/*
 * Caps an EditText at maxLength characters and keeps a TextView counter showing the current length
 * against that limit, using the format from CounterFormatRes. The counter text is set at once, set
 * again from a posted runnable, and refreshed after every edit through a TextWatcher. The
 * counter's visibility follows the field's focus.
 */
package app.syterio.jogu.common.extensions;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.syterio.jogu.common.CounterFormatRes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditTextExtensionsKt {

  public static final void setMaxLengthWithIndicator(final EditText editText, TextView indicator, int maxLength) {
    Intrinsics.checkNotNullParameter(editText, "editText");
    Intrinsics.checkNotNullParameter(indicator, "indicator");
    // A local Function1 shared by the posted runnable and the text watcher, so both format the
    // counter the same way. invoke casts its argument to Editable and returns Unit.
    final class IndicatorUpdater extends Lambda implements Function1 {

      IndicatorUpdater() {
        super(1);
      }

      public final void update(Editable editable) {
        // A null Editable counts as 0. For example, text "abc" with maxLength 10 passes 3 and 10
        // to the format.
        int length = editable != null ? editable.length() : 0;
        indicator.setText(editText.getContext()
            .getString(CounterFormatRes.counterFormatId, Integer.valueOf(length), Integer.valueOf(maxLength)));
      }

      @Override

      public Object invoke(Object editable) {
        update((Editable) editable);
        return Unit.INSTANCE;
      }
    }

    final IndicatorUpdater updater = new IndicatorUpdater();
    // setFilters replaces any filters already on the field with this single LengthFilter, so input
    // past maxLength is cut off.
    editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    // post queues the update on the view's message queue, so it runs after this method returns and
    // reads the text as it is at that time.
    editText.post(new Runnable() {

      @Override

      public final void run() {
        updater.update(editText.getText());
      }

    });
    // Only afterTextChanged does any work, refreshing the counter with the edited text; the other
    // two callbacks are empty.
    editText.addTextChangedListener(new TextWatcher() {

      @Override

      public void afterTextChanged(Editable editable) {
        updater.update(editable);
      }

      @Override

      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override

      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

    });
    // This replaces any focus listener set earlier on the field. Until the first focus change, the
    // indicator keeps the visibility it already had.
    editText.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {

      @Override

      public final void onFocusChange(View view, boolean hasFocus) {
        // The indicator is shown only while the field has focus.
        indicator.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
      }

    });
    // Sets the counter at once, so it shows a value before the posted update runs.
    indicator.setText(editText.getContext()
        .getString(CounterFormatRes.counterFormatId,
            Integer.valueOf(editText.getText().length()),
            Integer.valueOf(maxLength)));
  }
}
