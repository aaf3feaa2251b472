/*
 * Supplies a view-model factory base class with what it needs for ImagePickerViewModel: the Kotlin
 * class that names it and the Provider, taken once in the constructor, that creates instances.
 */
package app.syterio.jogu.social.ui.imagepicker;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class ImagePickerViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class ImagePickerViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<ImagePickerViewModel> {

    private final Provider<ImagePickerViewModel> viewModelProvider;

    public ImagePickerViewModelFactory(Provider<ImagePickerViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<ImagePickerViewModel> getViewModelClass() {
        // The Java class literal is wrapped as a KClass because the overridden getter returns one;
        // BindingViewModelActivity.onCreate, for example, turns it back with .java to key
        // ViewModelProvider.get.
        return Reflection.getOrCreateKotlinClass(ImagePickerViewModel.class);
    }

    @Override
    public Provider<ImagePickerViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
