/*
 * Holds only the selection dialog's RecyclerView, found by its id at index 1. No variables are
 * bound, so the list is filled outside this binding.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.social.R;

/**
 * Binding of fragment_selection_dialog: the list of choices.
 */
public class FragmentSelectionDialogBinding extends SocialBinding {

    public final RecyclerView recycler;

    public FragmentSelectionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.recycler));
        recycler = (RecyclerView) views[1];
    }
}
