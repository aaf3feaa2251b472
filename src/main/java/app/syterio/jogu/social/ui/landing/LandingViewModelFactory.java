/*
 * Stores the injected Provider once and returns it unchanged. getViewModelClass asks Kotlin's
 * Reflection for the LandingViewModel KClass on every call, so the base factory gets both the type
 * and the source of new instances.
 */
package app.syterio.jogu.social.ui.landing;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class LandingViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class LandingViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<LandingViewModel> {

    private final Provider<LandingViewModel> viewModelProvider;

    public LandingViewModelFactory(Provider<LandingViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<LandingViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(LandingViewModel.class);
    }

    @Override
    public Provider<LandingViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
