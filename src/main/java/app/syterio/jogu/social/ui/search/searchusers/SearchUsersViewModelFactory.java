/*
 * Supplies SearchUsersViewModel to the MVVM base factory. The Provider from the injector is held
 * and handed back as it is, and the KClass names the view model type the base factory builds from
 * it.
 */
package app.syterio.jogu.social.ui.search.searchusers;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class SearchUsersViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class SearchUsersViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<SearchUsersViewModel> {

    private final Provider<SearchUsersViewModel> viewModelProvider;

    public SearchUsersViewModelFactory(Provider<SearchUsersViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<SearchUsersViewModel> getViewModelClass() {
        // Wraps the Java Class in the KClass the Kotlin base type declares.
        return Reflection.getOrCreateKotlinClass(SearchUsersViewModel.class);
    }

    @Override
    public Provider<SearchUsersViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
