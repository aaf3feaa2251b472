/*
 * Supplies SearchViewModel to the MVVM base factory. The injected Provider is stored untouched and
 * returned on request, while the KClass names the type the base factory serves.
 */
package app.syterio.jogu.social.ui.search;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class SearchViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class SearchViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<SearchViewModel> {

    private final Provider<SearchViewModel> viewModelProvider;

    public SearchViewModelFactory(Provider<SearchViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<SearchViewModel> getViewModelClass() {
        // Reflection.getOrCreateKotlinClass wraps the Java Class in the KClass the Kotlin base
        // declares.
        return Reflection.getOrCreateKotlinClass(SearchViewModel.class);
    }

    @Override
    public Provider<SearchViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
