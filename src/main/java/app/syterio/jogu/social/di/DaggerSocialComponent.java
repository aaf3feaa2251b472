package app.syterio.jogu.social.di;

import androidx.fragment.app.Fragment;

import app.syterio.jogu.core.auth.usecase.SkipLoginUseCase;
import app.syterio.jogu.core.di.component.SearchComponent;
import app.syterio.jogu.core.image.ImageContentResolver_Factory;
import app.syterio.jogu.core.image.ImageDataSource_Factory;
import app.syterio.jogu.core.image.ImageRepository;
import app.syterio.jogu.core.permission.PermissionResultFactory;
import app.syterio.jogu.social.ui.imagepicker.ImagePickerFragment;
import app.syterio.jogu.social.ui.imagepicker.ImagePickerFragmentArgs;
import app.syterio.jogu.social.ui.imagepicker.ImagePickerState;
import app.syterio.jogu.social.ui.imagepicker.ImagePickerViewModel;
import app.syterio.jogu.social.ui.imagepicker.ImagePickerViewModelFactory;
import app.syterio.jogu.social.ui.upload.UploadFragment;
import app.syterio.jogu.social.ui.upload.UploadFragmentArgs;
import app.syterio.jogu.social.ui.upload.UploadViewModel;
import app.syterio.jogu.social.ui.upload.UploadViewModelFactory;
import app.syterio.jogu.social.ui.upload.UploadViewState;
import app.syterio.jogu.upload.UploadPostStarter;
import app.syterio.jogu.social.ui.landing.LandingFragment;
import app.syterio.jogu.social.ui.landing.LandingViewModel;
import app.syterio.jogu.social.ui.landing.LandingViewModelFactory;
import app.syterio.jogu.social.ui.landing.LandingViewState;

import dagger.internal.Preconditions;

/**
 * The social feature's component: built for a fragment from the app's SearchComponent, it injects
 * that fragment's view-model factory (and helpers) by the fragment's type.
 */
public final class DaggerSocialComponent implements f.a.a<Fragment> {

    private final SearchComponent component;

    private DaggerSocialComponent(SearchComponent component) {
        this.component = component;
    }

    public static Factory factory() {
        return new Factory();
    }

    @Override
    public void a(Fragment fragment) {
        if (fragment instanceof LandingFragment) {
            injectLandingFragment((LandingFragment) fragment);
        } else if (fragment instanceof ImagePickerFragment) {
            injectImagePickerFragment((ImagePickerFragment) fragment);
        } else if (fragment instanceof UploadFragment) {
            injectUploadFragment((UploadFragment) fragment);
        }
    }

    private void injectLandingFragment(LandingFragment fragment) {
        fragment.viewModelFactory = new LandingViewModelFactory(
                () -> new LandingViewModel(new SkipLoginUseCase(component.skippedLoginStore()), new LandingViewState()));
    }

    private void injectImagePickerFragment(ImagePickerFragment fragment) {
        ImageRepository imageRepository = new ImageRepository(
                ImageDataSource_Factory.create(ImageContentResolver_Factory.create(component::context)));
        fragment.viewModelFactory = new ImagePickerViewModelFactory(() -> new ImagePickerViewModel(
                PermissionResultFactory.newPermissionResult(fragment.requireActivity()), imageRepository,
                new ImagePickerState(ImagePickerFragmentArgs.fromBundle(fragment.requireArguments()))));
    }

    private void injectUploadFragment(UploadFragment fragment) {
        fragment.viewModelFactory = new UploadViewModelFactory(() -> new UploadViewModel(
                new UploadPostStarter(component.context()),
                new UploadViewState(UploadFragmentArgs.fromBundle(fragment.requireArguments()))));
    }

    public static final class Factory {
        public DaggerSocialComponent create(Fragment fragment, SearchComponent component) {
            Preconditions.checkNotNull(fragment);
            return new DaggerSocialComponent(Preconditions.checkNotNull(component));
        }
    }
}
