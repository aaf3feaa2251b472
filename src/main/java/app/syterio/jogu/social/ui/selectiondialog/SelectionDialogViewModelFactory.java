/*
 * Supplies a view-model factory base class with SelectionDialogViewModel's Kotlin class and the
 * Provider, fixed at construction, from which instances come.
 */
package app.syterio.jogu.social.ui.selectiondialog;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class SelectionDialogViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class SelectionDialogViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<SelectionDialogViewModel> {

    private final Provider<SelectionDialogViewModel> viewModelProvider;

    public SelectionDialogViewModelFactory(Provider<SelectionDialogViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<SelectionDialogViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(SelectionDialogViewModel.class);
    }

    @Override
    public Provider<SelectionDialogViewModel> getViewModelProvider() {
        // Hands back the constructor's provider itself rather than an instance, so when and how
        // often get() is called on it rests with the caller.
        return viewModelProvider;
    }
}
