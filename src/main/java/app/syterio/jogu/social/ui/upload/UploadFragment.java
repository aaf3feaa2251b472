/*
 * Shows the upload screen for an image chosen earlier, caps how many hashtag chips can be entered,
 * and turns the view model's one-off events into navigation. injectDependencies fills
 * viewModelFactory through the social Dagger component, and getViewModelFactory hands that same
 * object to BaseFragment, so it is null if read before injection has run. NavigateToMain opens the
 * main screen, and NavigateBack pops this one.
 */
package app.syterio.jogu.social.ui.upload;

import android.os.Bundle;
import android.view.View;

import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.databinding.FragmentUploadBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.Unit;

/**
 * Upload screen: the chosen image, a description and hashtag chips; uploading starts the upload
 * service and goes back to main, on the profile.
 */
public final class UploadFragment extends BaseFragment<UploadViewModel, UploadViewState, FragmentUploadBinding>
        implements UploadView {

    public UploadViewModelFactory viewModelFactory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload;
    }

    @Override
    public void injectDependencies() {
        DaggerSocialComponent.factory().create(this, getSocialSubcomponent()).inject(this);
    }

    @Override
    public UploadViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, when the binding exists, and the limit comes from
        // an integer resource rather than being fixed in code.
        getBinding().hashtags.setMaxHashTags(getResources().getInteger(R.integer.upload_max_hashtags));
        // Each listener returns Unit.INSTANCE because observeEvent takes a Kotlin function that
        // must return Unit.
        observeEvent(JvmClassMappingKt.getKotlinClass(NavigateToMain.class), event -> {
            // navigateToProfile and isUserLoggedIn are passed (mask 1): main opens on the profile.
            FragmentExtensionsKt.navigateTo(this, UploadFragmentDirections.Companion.navigateToMainFragment$default(
                    UploadFragmentDirections.Companion, false, true, true, 1, null), null, null);
            return Unit.INSTANCE;
        });
        observeEvent(JvmClassMappingKt.getKotlinClass(NavigateBack.class), event -> {
            FragmentExtensionsKt.navigateBack(this);
            return Unit.INSTANCE;
        });
    }
}
