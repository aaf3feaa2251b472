/*
 * The constructor fixes the Provider, and getViewModelProvider always returns that same one.
 * getViewModelClass resolves LoginViewModel's KClass through Kotlin's Reflection, and the base
 * factory combines the two to build the view model.
 */
package app.syterio.jogu.social.ui.login;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class LoginViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class LoginViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<LoginViewModel> {

    private final Provider<LoginViewModel> viewModelProvider;

    public LoginViewModelFactory(Provider<LoginViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<LoginViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(LoginViewModel.class);
    }

    @Override
    public Provider<LoginViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
