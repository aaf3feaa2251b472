package app.syterio.jogu.social.di;

import androidx.fragment.app.Fragment;

import app.syterio.jogu.core.auth.usecase.SkipLoginUseCase;
import app.syterio.jogu.core.di.component.SearchComponent;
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
        }
    }

    private void injectLandingFragment(LandingFragment fragment) {
        fragment.viewModelFactory = new LandingViewModelFactory(
                () -> new LandingViewModel(new SkipLoginUseCase(component.skippedLoginStore()), new LandingViewState()));
    }

    public static final class Factory {
        public DaggerSocialComponent create(Fragment fragment, SearchComponent component) {
            Preconditions.checkNotNull(fragment);
            return new DaggerSocialComponent(Preconditions.checkNotNull(component));
        }
    }
}
