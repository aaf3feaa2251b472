/*
 * Connects the MVVM library's BaseViewModelFactory to ProfileDesignsViewModel. The injector passes
 * a Provider into the constructor. The base factory then reads the type and that provider back
 * through the two overrides whenever it has to produce the view model.
 */
package app.syterio.jogu.social.ui.profile.designs;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class ProfileDesignsViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class ProfileDesignsViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<ProfileDesignsViewModel> {

    /**
     * Kept as given; this class never calls get() itself.
     */
    private final Provider<ProfileDesignsViewModel> viewModelProvider;

    public ProfileDesignsViewModelFactory(Provider<ProfileDesignsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<ProfileDesignsViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(ProfileDesignsViewModel.class);
    }

    @Override
    public Provider<ProfileDesignsViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
