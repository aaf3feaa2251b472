package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl makes for view_hashtag_chip.
 */
public class ViewHashtagChipBinding2 extends ViewHashtagChipBinding {

    public ViewHashtagChipBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
