/*
 * Lets the MVVM base factory produce SearchHashtagsViewModel. The injector passes in a Provider,
 * which is stored and returned unchanged, and the KClass tells the base factory which view model
 * type this factory serves.
 */
package app.syterio.jogu.social.ui.search.searchhashtags;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class SearchHashtagsViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class SearchHashtagsViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<SearchHashtagsViewModel> {

    private final Provider<SearchHashtagsViewModel> viewModelProvider;

    public SearchHashtagsViewModelFactory(Provider<SearchHashtagsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<SearchHashtagsViewModel> getViewModelClass() {
        // getOrCreateKotlinClass wraps the Java Class as the KClass the Kotlin base declares.
        return Reflection.getOrCreateKotlinClass(SearchHashtagsViewModel.class);
    }

    @Override
    public Provider<SearchHashtagsViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
