package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_hashtag_chip.
 */
public abstract class ViewHashtagChipBinding extends SocialBinding {

    protected ViewHashtagChipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
    }
}
