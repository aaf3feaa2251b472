/*
 * Wires the edit-profile screen to its view model. Navigation events close the screen, the results
 * of the image picker and the selection dialog are written into the view state, and save failures
 * reach a snackbar. onAvatarClicked opens the selection dialog, whose answer either opens the
 * picker or marks the photo removed. A picked image arrives later under its own result key, and
 * the state's LiveData holds these edits until save.
 */
package app.syterio.jogu.social.ui.editprofile;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.common.loading.state.Failing;
import app.syterio.jogu.core.data.model.ui.selection.SelectionItem;
import app.syterio.jogu.core.data.model.ui.selection.Selections;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.databinding.FragmentEditProfileBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;
import app.syterio.jogu.ui.common.SnackbarErrorHandler;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Edits the signed-in user's bio and photo. The avatar offers a new photo (through the image
 * picker, whose pick comes back as "image_result") or its removal; save applies them, and the
 * screen closes once it succeeds.
 */
public final class EditProfileFragment extends BaseFragment<EditProfileViewModel, EditProfileState, FragmentEditProfileBinding>
        implements EditProfileView {

    /**
     * Set by inject(this) in injectDependencies and null before that; getViewModelFactory hands it
     * on.
     */
    public EditProfileViewModelFactory viewModelFactory;
    public SnackbarErrorHandler snackbarErrorHandler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public void injectDependencies() {
        // Builds the social Dagger component from this fragment and getSocialSubcomponent(), then
        // fills the two public fields.
        DaggerSocialComponent.factory().create(this, getSocialSubcomponent()).inject(this);
    }

    @Override
    public EditProfileViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // NavigateDiscard is handled exactly like NavigateBack: either one pops this screen.
        observeEvent(Reflection.getOrCreateKotlinClass(NavigateBack.class), event -> {
            FragmentExtensionsKt.navigateBack(this);
            return Unit.INSTANCE;
        });
        observeEvent(Reflection.getOrCreateKotlinClass(NavigateDiscard.class), event -> {
            FragmentExtensionsKt.navigateBack(this);
            return Unit.INSTANCE;
        });
        // The picked Uri replaces any earlier pick in newImageUri.
        FragmentExtensionsKt.<Uri>observeNavigationResultFrom(this, "image_result", uri -> {
            getViewState().getNewImageUri().setValue(uri);
            return Unit.INSTANCE;
        });
        FragmentExtensionsKt.<SelectionItem>observeNavigationResultFrom(this, "selection_result", item -> {
            // These ids must match the SelectionItem ids built in onAvatarClicked; any other id
            // changes nothing.
            if (item.getId().equals("change_photo")) {
                FragmentExtensionsKt.navigateTo$default(this, EditProfileDirections.actions.toImagePicker(false), null, null, 6, null);
            } else if (item.getId().equals("remove_photo")) {
                // A photo picked before is dropped too, as save would upload it instead.
                getViewState().getNewImageUri().setValue(null);
                getViewState().getImageRemoved().setValue(true);
            }
            return Unit.INSTANCE;
        });
        // The handler gets its snackbar settings and the errors to show from here, and it reads
        // the errors from the state's resultEvent.
        snackbarErrorHandler.setErrorData(new SnackbarErrorHandler.ErrorData() {
            @Override
            public SnackbarErrorHandler.Arguments getArguments() {
                // Built on each call from the current binding, so the snackbar is anchored on the
                // live view's root.
                return new SnackbarErrorHandler.Arguments(getBinding().getRoot(), null, null, false, null);
            }

            @Override
            public LiveData<? extends Failing> getErrors() {
                return getViewState().getResultEvent();
            }
        });
    }

    @Override
    public void onAvatarClicked() {
        // The dialog's pick comes back under "selection_result" and is handled in onViewCreated.
        Selections selections = new Selections(Arrays.asList(
                new SelectionItem("change_photo", R.drawable.ic_photo, R.string.edit_profile_change_photo, null),
                new SelectionItem("remove_photo", R.drawable.ic_delete, R.string.edit_profile_remove_photo, null)));
        FragmentExtensionsKt.navigateTo$default(this, EditProfileDirections.actions.toSelectionDialog(selections), null, null, 6, null);
    }
}
