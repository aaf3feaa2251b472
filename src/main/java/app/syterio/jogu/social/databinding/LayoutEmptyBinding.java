/*
 * Binds an empty-state placeholder from three optional variables, image, title and subtitle,
 * through PlaceholderTexts, which layout_error reuses. Any variable left unset keeps what the
 * layout already shows.
 */
package app.syterio.jogu.social.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;

/**
 * Binding of layout_empty: a placeholder's image, title and subtitle, each replacing the layout's
 * own when set.
 */
public class LayoutEmptyBinding extends SocialBinding {

    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;

    public LayoutEmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.image, R.id.title, R.id.subtitle));
        image = (ImageView) views[1];
        title = (TextView) views[2];
        subtitle = (TextView) views[3];
    }

    @Override
    protected void bind() {
        PlaceholderTexts.bind(this, image, title, subtitle);
    }

    /** What layout_empty and layout_error share. */
    static final class PlaceholderTexts {

        /**
         * Reads the variables from the given binding. A null value skips its view, and image and
         * subtitle are made visible only when given. Nothing hides them again, so clearing a
         * variable later leaves the previous image or subtitle shown.
         */
        static void bind(SocialBinding binding, ImageView image, TextView title, TextView subtitle) {
            Drawable imageValue = binding.variable(BR.image);
            String titleValue = binding.variable(BR.title);
            String subtitleValue = binding.variable(BR.subtitle);
            if (imageValue != null) {
                image.setImageDrawable(imageValue);
                image.setVisibility(View.VISIBLE);
            }
            // The title only gets its text; its visibility is never changed here.
            if (titleValue != null) {
                title.setText(titleValue);
            }
            if (subtitleValue != null) {
                subtitle.setText(subtitleValue);
                subtitle.setVisibility(View.VISIBLE);
            }
        }
    }
}
