package app.syterio.jogu.ui.navigation;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class the view model's KClass through getViewModelClass() and its provider through getViewModelProvider(). The
 * provider is never called here.
 */
public final class NavigationViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<NavigationViewModel> {

    @Override
    public KClass<NavigationViewModel> getViewModelClass() {
        return this.viewModelClass;
    }

    @Override
    public Provider<NavigationViewModel> getViewModelProvider() {
        return this.viewModelProvider;
    }

    private final Provider<NavigationViewModel> viewModelProvider;
    private final KClass<NavigationViewModel> viewModelClass;

    public NavigationViewModelFactory(Provider<NavigationViewModel> viewModelProvider) {
        super();
        this.viewModelProvider = viewModelProvider;
        // The KClass is resolved once per factory and returned unchanged by getViewModelClass().
        this.viewModelClass = Reflection.getOrCreateKotlinClass(NavigationViewModel.class);
    }
}
