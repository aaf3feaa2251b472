/*
 * Holds one Provider for HomeViewModel, set in the constructor and never replaced. It pairs that
 * Provider with the class object Kotlin's Reflection gives for HomeViewModel, and the base factory
 * reads both to create the view model.
 */
package app.syterio.jogu.social.ui.home;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class HomeViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class HomeViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<HomeViewModel> {

    private final Provider<HomeViewModel> viewModelProvider;

    public HomeViewModelFactory(Provider<HomeViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<HomeViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(HomeViewModel.class);
    }

    @Override
    public Provider<HomeViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
