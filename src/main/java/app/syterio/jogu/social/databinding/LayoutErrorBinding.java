/*
 * Binds an error placeholder. The image and texts go through the shared PlaceholderTexts, and the
 * try-again button gets the listener stored under onTryAgainClick.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;

/**
 * Binding of layout_error: image, title and subtitle as in layout_empty, and the try-again button.
 */
public class LayoutErrorBinding extends SocialBinding {

    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final Button tryAgain;

    public LayoutErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.image, R.id.title, R.id.subtitle, R.id.tryAgain));
        image = (ImageView) views[1];
        title = (TextView) views[2];
        subtitle = (TextView) views[3];
        tryAgain = (Button) views[4];
    }

    @Override
    protected void bind() {
        LayoutEmptyBinding.PlaceholderTexts.bind(this, image, title, subtitle);
        // The stored object must be a View.OnClickListener. With none set, null is passed and the
        // button is left without a listener.
        tryAgain.setOnClickListener(variable(BR.onTryAgainClick));
    }
}
