/*
 * Wires SplashActivity's dependencies. initialize builds a SplashViewModel provider over the
 * shared view state provider. inject() wraps that provider in a new SplashViewState factory and
 * assigns it to the activity. AppComponent and the activity are used only in build()'s null
 * checks.
 */
package app.syterio.jogu.ui.splash;

import javax.inject.Provider;

import app.syterio.jogu.core.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class SplashComponentImpl implements SplashComponent {
    private Provider<SplashViewModel> viewModelProvider;

    private SplashComponentImpl(AppComponent appComponent, SplashActivity splashActivity) {
        initialize(appComponent, splashActivity);
    }

    public static SplashComponentFactory builder() {
        return new SplashComponentBuilder();
    }

    /**
     * Returns a new factory on each call, and every factory shares one view model provider.
     */
    private SplashViewState provideSplashViewState() {
        return new SplashViewState(viewModelProvider);
    }

    private void initialize(AppComponent appComponent, SplashActivity splashActivity) {
        // Nothing comes from AppComponent. Each view model needs only a new SplashViewStateModel,
        // which this provider builds on every get().
        this.viewModelProvider = SplashViewModelProvider.create(SplashViewStateProvider.create());
    }

    private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
        SplashActivityInjector.injectViewModelFactory(splashActivity, provideSplashViewState());
        return splashActivity;
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    private static final class SplashComponentBuilder implements SplashComponentFactory {
        @Override
        public SplashComponent build(SplashActivity splashActivity, AppComponent applicationComponent) {
            Preconditions.checkNotNull(splashActivity);
            Preconditions.checkNotNull(applicationComponent);
            return new SplashComponentImpl(applicationComponent, splashActivity);
        }
    }
}
