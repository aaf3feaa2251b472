package app.syterio.jogu.social.ui.profile;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class ProfileViewModel's KClass through b() and its provider through c().
 */
public final class ProfileViewModelFactory extends com.thefuntasty.mvvm.f.a<ProfileViewModel> {

    private final Provider<ProfileViewModel> viewModelProvider;

    public ProfileViewModelFactory(Provider<ProfileViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<ProfileViewModel> b() {
        return Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
    }

    @Override
    public Provider<ProfileViewModel> c() {
        return viewModelProvider;
    }
}
