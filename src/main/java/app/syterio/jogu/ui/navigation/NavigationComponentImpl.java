/*
 * Builds NavigationActivity's dependencies from AppComponent. Construction wires a chain of
 * providers: the skipped-login and token store providers feed ShouldShowLandingUseCase, and that
 * use case plus a view state provider feed NavigationViewModel. inject() wraps the view model
 * provider in a new NavigationViewModelFactory and assigns it to the activity. Wiring creates no
 * stores, use case or view model, because each provider fetches or builds its value only when
 * get() is called.
 */
package app.syterio.jogu.ui.navigation;

import javax.inject.Provider;

import app.syterio.jogu.core.auth.usecase.ShouldShowLandingUseCase;
import app.syterio.jogu.core.auth.usecase.ShouldShowLandingUseCaseFactory;
import app.syterio.jogu.core.data.store.SkippedLoginStore;
import app.syterio.jogu.core.data.store.TokenStore;
import app.syterio.jogu.core.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class NavigationComponentImpl implements NavigationComponent {
    private Provider<ShouldShowLandingUseCase> shouldShowLandingUseCaseProvider;
    private Provider<NavigationViewModel> viewModelProvider;
    private Provider<SkippedLoginStore> skippedLoginStoreProvider;
    private Provider<TokenStore> tokenStoreProvider;

    /**
     * Neither this constructor nor initialize keeps the activity.
     */
    private NavigationComponentImpl(AppComponent appComponent, NavigationActivity navigationActivity) {
        initialize(appComponent, navigationActivity);
    }

    /**
     * Each call returns a new builder. Its build() rejects a null activity or component before
     * constructing.
     */
    public static NavigationComponentFactory builder() {
        return new NavigationComponentBuilder();
    }

    /**
     * Returns a new factory on each call, and every factory shares the same viewModelProvider.
     */
    private NavigationViewModelFactory provideNavigationViewModelFactory() {
        return new NavigationViewModelFactory(viewModelProvider);
    }

    private void initialize(final AppComponent appComponent, NavigationActivity navigationActivity) {
        // Providers must be assigned in dependency order, because each create call below reads the
        // fields set before it. Reordering these lines would pass nulls into the chain.
        this.skippedLoginStoreProvider = new SkippedLoginStoreProvider(appComponent);
        this.tokenStoreProvider = new TokenStoreProvider(appComponent);
        // shouldShowLandingUseCaseProvider holds the ShouldShowLandingUseCase provider, fed by the skipped-login and
        // token stores.
        this.shouldShowLandingUseCaseProvider = ShouldShowLandingUseCaseFactory.create(skippedLoginStoreProvider, tokenStoreProvider);
        // NavigationViewStateProvider.create() returns a shared instance, but that instance builds
        // a new NavigationViewState on every get().
        this.viewModelProvider = NavigationViewModelProvider.create(shouldShowLandingUseCaseProvider, NavigationViewStateProvider.create());
    }

    private NavigationActivity injectNavigationActivity(NavigationActivity navigationActivity) {
        NavigationActivityInjector.injectViewModelFactory(navigationActivity, provideNavigationViewModelFactory());
        return navigationActivity;
    }

    @Override
    public void inject(NavigationActivity navigationActivity) {
        injectNavigationActivity(navigationActivity);
    }

    private static final class NavigationComponentBuilder implements NavigationComponentFactory {
        @Override
        public NavigationComponent build(NavigationActivity navigationActivity, AppComponent applicationComponent) {
            Preconditions.checkNotNull(navigationActivity);
            Preconditions.checkNotNull(applicationComponent);
            return new NavigationComponentImpl(applicationComponent, navigationActivity);
        }
    }

    private static class SkippedLoginStoreProvider implements Provider<SkippedLoginStore> {
        private final AppComponent component;

        @Override
        public SkippedLoginStore get() {
            // Every get() asks AppComponent again. A null store fails here with a
            // NullPointerException carrying this message, instead of reaching the use case.
            return Preconditions.checkNotNull(component.skippedLoginStore(), "Cannot return null from a non-@Nullable component method");
        }

        SkippedLoginStoreProvider(AppComponent component) {
            this.component = component;
        }
    }

    private static class TokenStoreProvider implements Provider<TokenStore> {
        private final AppComponent component;

        @Override
        public TokenStore get() {
            // Same null check as SkippedLoginStoreProvider, applied to the token store.
            return Preconditions.checkNotNull(component.tokenStore(), "Cannot return null from a non-@Nullable component method");
        }

        TokenStoreProvider(AppComponent component) {
            this.component = component;
        }
    }
}
