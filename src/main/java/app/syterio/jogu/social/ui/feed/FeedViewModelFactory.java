/*
 * Supplies the mvvm base factory with FeedViewModel's class and the injected Provider each
 * instance is taken from. It builds no view model itself.
 */
package app.syterio.jogu.social.ui.feed;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class FeedViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class FeedViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<FeedViewModel> {

    /**
     * Each get() is left to this provider, which decides how instances are made or shared.
     */
    private final Provider<FeedViewModel> viewModelProvider;

    public FeedViewModelFactory(Provider<FeedViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<FeedViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(FeedViewModel.class);
    }

    @Override
    public Provider<FeedViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
