/*
 * Fills one featured hashtag tile from three variables. The hashtag gives the name text and the
 * click target, imageUrl gives the cropped picture, and the optional listener receives taps on the
 * whole root.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.syterio.jogu.common.view.ImageViewExtensionsKt;
import app.syterio.jogu.core.data.model.api.Hashtag;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.search.SearchViewModel;

/**
 * Binding of view_holder_empty_search_category: a featured hashtag's picture and name; a tap opens
 * its posts.
 */
public class ViewHolderEmptySearchCategoryBinding extends SocialBinding {

    public final ImageView categoryImage;
    public final TextView categoryName;

    public ViewHolderEmptySearchCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.categoryImage, R.id.categoryName));
        categoryImage = (ImageView) views[1];
        categoryName = (TextView) views[2];
    }

    @Override
    protected void bind() {
        final Hashtag hashtag = variable(BR.hashtag);
        String imageUrl = variable(BR.imageUrl);
        final SearchViewModel listener = variable(BR.listener);
        // Both hashtag and imageUrl are required, and until both are set nothing is shown. There
        // is no once-only guard, so each rebind overwrites the name, the image and the click.
        if (hashtag == null || imageUrl == null) {
            return;
        }
        categoryName.setText(categoryName.getResources().getString(R.string.search_category_name, hashtag.getName()));
        ImageViewExtensionsKt.loadCrop(categoryImage, imageUrl);
        // Without a listener, the root's click listener is cleared rather than left over from an
        // earlier bind.
        getRoot().setOnClickListener(listener == null ? null : v -> listener.onHashtagClicked(hashtag));
    }
}
