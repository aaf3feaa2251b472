/*
 * Dagger factory that builds a new SplashViewModel on every get(), each with its own view state
 * from the supplied provider. create only stores that provider.
 */
package app.syterio.jogu.ui.splash;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SplashViewModelProvider implements Factory<SplashViewModel> {
    private final Provider<SplashViewStateModel> viewStateProvider;

    public SplashViewModelProvider(Provider<SplashViewStateModel> viewStateProvider) {
        this.viewStateProvider = viewStateProvider;
    }

    public static SplashViewModelProvider create(Provider<SplashViewStateModel> viewStateProvider) {
        return new SplashViewModelProvider(viewStateProvider);
    }

    /**
     * Builds the view model directly from a given view state, without going through any provider.
     */
    public static SplashViewModel newInstance(SplashViewStateModel viewStateModel) {
        return new SplashViewModel(viewStateModel);
    }

    @Override
    public SplashViewModel get() {
        return newInstance(viewStateProvider.get());
    }
}
