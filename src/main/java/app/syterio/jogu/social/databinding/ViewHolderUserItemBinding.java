/*
 * Shows one user from the user search. The username goes into its TextView, the photo URL is
 * loaded into avatar as a profile image, and tapping the row reports the user to the
 * SearchUsersViewModel. Both child views come from the ids passed to the base class, in that
 * order.
 */
package app.syterio.jogu.social.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.syterio.jogu.common.view.ImageViewExtensionsKt;
import app.syterio.jogu.core.data.model.api.UserBase;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.search.searchusers.SearchUsersViewModel;

/**
 * Binding of view_holder_user_item: a found user's photo and name; a tap goes to the listener.
 */
public class ViewHolderUserItemBinding extends SocialBinding {

    public final ImageView avatar;
    public final TextView username;

    public ViewHolderUserItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.avatar, R.id.username));
        avatar = (ImageView) views[1];
        username = (TextView) views[2];
    }

    @Override
    protected void bind() {
        final UserBase user = variable(BR.user);
        final SearchUsersViewModel listener = variable(BR.listener);
        if (user == null) {
            return;
        }
        username.setText(user.getUsername());
        // A ColorDrawable made from the profile_avatar_background color is passed to
        // setProfileImage together with the photo URL. This gives setProfileImage a solid colour
        // drawable to work with beside the image.
        ImageViewExtensionsKt.setProfileImage(avatar, user.getPhotoUrl(), new ColorDrawable(getRoot().getResources().getColor(R.color.profile_avatar_background)));
        // Without a listener the click handler is removed, so a recycled row cannot report a user
        // it showed earlier.
        getRoot().setOnClickListener(listener == null ? null : v -> listener.onUserClicked(user));
    }
}
