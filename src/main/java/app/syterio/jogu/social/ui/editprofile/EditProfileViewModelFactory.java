/*
 * Supplies the mvvm base factory with the class it builds and the javax.inject Provider each
 * EditProfileViewModel comes from. It creates nothing itself.
 */
package app.syterio.jogu.social.ui.editprofile;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class EditProfileViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class EditProfileViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<EditProfileViewModel> {

    /**
     * Injected; each get() call is left to this provider, so the provider decides how instances
     * are made or shared.
     */
    private final Provider<EditProfileViewModel> viewModelProvider;

    public EditProfileViewModelFactory(Provider<EditProfileViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<EditProfileViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(EditProfileViewModel.class);
    }

    @Override
    public Provider<EditProfileViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
