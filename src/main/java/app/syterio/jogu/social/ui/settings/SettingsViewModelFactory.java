/*
 * Supplies a view-model factory base class with SettingsViewModel's Kotlin class and the Provider
 * given to the constructor.
 */
package app.syterio.jogu.social.ui.settings;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class SettingsViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class SettingsViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<SettingsViewModel> {

    private final Provider<SettingsViewModel> viewModelProvider;

    public SettingsViewModelFactory(Provider<SettingsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<SettingsViewModel> getViewModelClass() {
        // Reflection.getOrCreateKotlinClass maps the Java class to its KClass, the type the
        // overridden getter must return.
        return Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
    }

    @Override
    public Provider<SettingsViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
