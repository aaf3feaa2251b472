/*
 * Binds fragment_store with no id lookups and no variables; ids() is empty, so views holds one
 * slot.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_store.
 */
public class FragmentStoreBinding extends SocialBinding {

    public FragmentStoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
