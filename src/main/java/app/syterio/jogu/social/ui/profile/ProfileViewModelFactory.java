/*
 * Holds the ProfileViewModel Provider passed in and gives back that same instance each time. The
 * KClass is resolved through Kotlin's Reflection on every call, and the base factory uses both to
 * create the view model.
 */
package app.syterio.jogu.social.ui.profile;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class ProfileViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class ProfileViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<ProfileViewModel> {

    private final Provider<ProfileViewModel> viewModelProvider;

    public ProfileViewModelFactory(Provider<ProfileViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<ProfileViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
    }

    @Override
    public Provider<ProfileViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
