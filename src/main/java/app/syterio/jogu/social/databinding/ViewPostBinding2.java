package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl makes for view_post.
 */
public class ViewPostBinding2 extends ViewPostBinding {

    public ViewPostBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
