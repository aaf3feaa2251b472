package app.syterio.jogu.ui.splash;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class SplashViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider(). The
 * provider is not called here.
 */
public final class SplashViewState extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<SplashViewModel> {

    @Override
    public KClass<SplashViewModel> getViewModelClass() {
        return this.viewModelClass;
    }

    @Override
    public Provider<SplashViewModel> getViewModelProvider() {
        return this.viewModelProvider;
    }

    private final Provider<SplashViewModel> viewModelProvider;
    private final KClass<SplashViewModel> viewModelClass;

    public SplashViewState(Provider<SplashViewModel> viewModelProvider) {
        super();
        this.viewModelProvider = viewModelProvider;
        // The KClass is looked up once per instance and returned unchanged by getViewModelClass().
        this.viewModelClass = Reflection.getOrCreateKotlinClass(SplashViewModel.class);
    }
}
