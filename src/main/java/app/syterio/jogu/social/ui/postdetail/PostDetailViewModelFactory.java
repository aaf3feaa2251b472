/*
 * The Provider given to the constructor is kept and handed back on every getViewModelProvider
 * call. getViewModelClass turns PostDetailViewModel.class into a KClass through Kotlin's
 * Reflection, and the base factory uses the pair to make the view model.
 */
package app.syterio.jogu.social.ui.postdetail;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class PostDetailViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class PostDetailViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<PostDetailViewModel> {

    private final Provider<PostDetailViewModel> viewModelProvider;

    public PostDetailViewModelFactory(Provider<PostDetailViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<PostDetailViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(PostDetailViewModel.class);
    }

    @Override
    public Provider<PostDetailViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
