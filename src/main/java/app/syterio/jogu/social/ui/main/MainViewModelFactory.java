/*
 * Returns the Provider injected at construction, unchanged, for every request. The class is
 * resolved through Kotlin's Reflection on each getViewModelClass call, and together these let the
 * base factory build MainViewModel.
 */
package app.syterio.jogu.social.ui.main;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class MainViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class MainViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<MainViewModel> {

    private final Provider<MainViewModel> viewModelProvider;

    public MainViewModelFactory(Provider<MainViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<MainViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(MainViewModel.class);
    }

    @Override
    public Provider<MainViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
