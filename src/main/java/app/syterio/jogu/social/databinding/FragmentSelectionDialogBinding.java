package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_selection_dialog.
 */
public class FragmentSelectionDialogBinding extends SocialBinding {

    public FragmentSelectionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
