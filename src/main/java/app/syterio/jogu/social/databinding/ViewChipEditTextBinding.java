/*
 * Binds the chip input view. The constructor looks up the input container, the input and the
 * counter, and getRoot narrows the root to FlexboxLayout. inflate goes through DataBindingUtil
 * with view_chip_edit_text, so the binding it returns comes from the data binding mapper.
 */
package app.syterio.jogu.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.syterio.jogu.social.R;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of view_chip_edit_text: the flexbox root that takes the chips, the input container (its
 * last child), the input and the tag counter.
 */
public abstract class ViewChipEditTextBinding extends SocialBinding {

    public final TextInputLayout editTextContainer;
    public final EditText editText;
    public final TextView counterIndicator;

    protected ViewChipEditTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.editTextContainer, R.id.editText, R.id.counterIndicator));
        editTextContainer = (TextInputLayout) views[1];
        editText = (EditText) views[2];
        counterIndicator = (TextView) views[3];
    }

    @Override
    public FlexboxLayout getRoot() {
        // The layout's root must be a FlexboxLayout; any other root makes this cast fail.
        return (FlexboxLayout) super.getRoot();
    }

    public static ViewChipEditTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // There is no bind() override, so variables set on this binding change no view.
        return DataBindingUtil.inflate(inflater, R.layout.view_chip_edit_text, root, attachToRoot);
    }
}
