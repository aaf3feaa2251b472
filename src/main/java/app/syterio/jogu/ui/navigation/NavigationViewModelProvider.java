/*
 * Dagger factory for NavigationViewModel. Each get() pulls a use case and a view state from its
 * two providers and hands them to newInstance, so every call yields a new view model with its own
 * view state.
 */
package app.syterio.jogu.ui.navigation;

import javax.inject.Provider;

import app.syterio.jogu.core.auth.usecase.ShouldShowLandingUseCase;

import dagger.internal.Factory;

public final class NavigationViewModelProvider implements Factory<NavigationViewModel> {
    private final Provider<ShouldShowLandingUseCase> shouldShowLandingUseCaseProvider;
    private final Provider<NavigationViewState> viewStateProvider;

    public NavigationViewModelProvider(Provider<ShouldShowLandingUseCase> shouldShowLandingUseCaseProvider, Provider<NavigationViewState> viewStateProvider) {
        this.shouldShowLandingUseCaseProvider = shouldShowLandingUseCaseProvider;
        this.viewStateProvider = viewStateProvider;
    }

    /**
     * Only stores the providers. Nothing is fetched until get() is called.
     */
    public static NavigationViewModelProvider create(Provider<ShouldShowLandingUseCase> shouldShowLandingUseCaseProvider, Provider<NavigationViewState> viewStateProvider) {
        return new NavigationViewModelProvider(shouldShowLandingUseCaseProvider, viewStateProvider);
    }

    public static NavigationViewModel newInstance(ShouldShowLandingUseCase shouldShowLandingUseCase, NavigationViewState viewState) {
        return new NavigationViewModel(shouldShowLandingUseCase, viewState);
    }

    @Override
    public NavigationViewModel get() {
        // Java evaluates arguments left to right, so the use case is fetched before the view
        // state.
        return newInstance(shouldShowLandingUseCaseProvider.get(), viewStateProvider.get());
    }
}
