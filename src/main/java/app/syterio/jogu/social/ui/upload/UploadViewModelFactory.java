/*
 * Supplies BaseViewModelFactory with the two things it asks for: the Kotlin class of
 * UploadViewModel and the Provider given to the constructor.
 */
package app.syterio.jogu.social.ui.upload;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class UploadViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class UploadViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<UploadViewModel> {

    /**
     * Set once in the constructor and returned unchanged, so it is the injected provider that
     * UploadFragment's factory passes on.
     */
    private final Provider<UploadViewModel> viewModelProvider;

    public UploadViewModelFactory(Provider<UploadViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<UploadViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(UploadViewModel.class);
    }

    @Override
    public Provider<UploadViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
