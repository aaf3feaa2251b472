/*
 * Does the edit-profile bind. Once the three variables and a lifecycle owner are all present, it
 * wires the clicks, fills the bio field and connects it to the state. It then observes the state's
 * live data to redraw the avatar and to set whether save is enabled. The observing flag makes this
 * setup run a single time per binding. Both the new-image observer and the removed observer call
 * showAvatar to redraw.
 */
package app.syterio.jogu.social.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.syterio.jogu.common.loading.state.Resource;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.ui.editprofile.EditProfileState;
import app.syterio.jogu.social.ui.editprofile.EditProfileView;
import app.syterio.jogu.social.ui.editprofile.EditProfileViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The binding DataBinderMapperImpl makes for fragment_edit_profile: the bio field kept in the
 * state both ways, the avatar showing the picked photo, none once removed, or the user's, and the
 * buttons going to the view model (the avatar to the view). Save waits while a save runs.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    /**
     * Set on the first complete bind; later binds return early, so listeners and observers are not
     * added twice.
     */
    private boolean observing;

    public FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        final EditProfileView view = variable(BR.view);
        final EditProfileViewModel viewModel = variable(BR.viewModel);
        final EditProfileState viewState = variable(BR.viewState);
        LifecycleOwner owner = getLifecycleOwner();
        // If any piece is missing, setup waits for a later bind call; nothing is wired partway.
        if (view == null || viewModel == null || viewState == null || owner == null || observing) {
            return;
        }
        observing = true;
        toolbar.setNavigationOnClickListener(v -> viewModel.onBackClicked());
        discard.setOnClickListener(v -> viewModel.onDiscardClicked());
        save.setOnClickListener(v -> viewModel.onSaveClicked());
        avatar.setOnClickListener(v -> view.onAvatarClicked());
        // The text is set before the watcher is added, so filling the field does not write the
        // same value back into the state.
        bio.setText(viewState.getDescription().getValue());
        bio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Every edit replaces the description value, with no comparison against the old
                // one.
                viewState.getDescription().setValue(text.toString());
            }
        });
        // Both observers redraw from the whole state, so the avatar is right whichever value
        // changed last.
        viewState.getNewImageUri().observe(owner, uri -> showAvatar(viewState));
        viewState.getImageRemoved().observe(owner, removed -> showAvatar(viewState));
        viewState.getResultEvent().observe(owner, result -> save.setEnabled(!(result instanceof Resource.Idle)));
    }

    private void showAvatar(EditProfileState viewState) {
        Object image = viewState.getNewImageUri().getValue();
        if (image == null) {
            // Example: with no new uri, removed true loads null and clears the image, and removed
            // false loads the user's photo url.
            image = viewState.getImageRemoved().getValue() ? null : viewState.getUser().getPhotoUrl();
        }
        Glide.with(avatar).load(image).apply(new RequestOptions().circleCrop()).into(avatar);
    }
}
