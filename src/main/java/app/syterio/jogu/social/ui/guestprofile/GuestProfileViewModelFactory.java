/*
 * Keeps the Provider it is built with and returns that same Provider on every getViewModelProvider
 * call, so each GuestProfileViewModel the base factory makes comes from it. The KClass is fetched
 * through Kotlin's Reflection on each call instead of being stored.
 */
package app.syterio.jogu.social.ui.guestprofile;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class GuestProfileViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class GuestProfileViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<GuestProfileViewModel> {

    private final Provider<GuestProfileViewModel> viewModelProvider;

    public GuestProfileViewModelFactory(Provider<GuestProfileViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<GuestProfileViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(GuestProfileViewModel.class);
    }

    @Override
    public Provider<GuestProfileViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
