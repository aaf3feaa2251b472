package app.syterio.jogu.ui.navigation;

import javax.inject.Provider;

import app.syterio.jogu.core.auth.usecase.ShouldShowLandingUseCase;

import dagger.internal.Factory;

/**
 * Nothing is cached: every get() builds a new NavigationViewModel.
 */
public final class NavigationViewModelProvider implements Factory<NavigationViewModel> {
    private final Provider<ShouldShowLandingUseCase> storeProvider;
    private final Provider<NavigationViewState> viewStateProvider;

    public NavigationViewModelProvider(Provider<ShouldShowLandingUseCase> storeProvider, Provider<NavigationViewState> viewStateProvider) {
        this.storeProvider = storeProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static NavigationViewModelProvider create(Provider<ShouldShowLandingUseCase> storeProvider, Provider<NavigationViewState> viewStateProvider) {
        return new NavigationViewModelProvider(storeProvider, viewStateProvider);
    }

    /**
     * Builds a view model directly from ready instances, without going through providers.
     */
    public static NavigationViewModel newInstance(ShouldShowLandingUseCase store, NavigationViewState viewState) {
        return new NavigationViewModel(store, viewState);
    }

    @Override
    public NavigationViewModel get() {
        // Both dependencies are fetched at call time, so each view model gets whatever its
        // providers return at that moment.
        return newInstance(storeProvider.get(), viewStateProvider.get());
    }
}
