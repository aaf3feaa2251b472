/*
 * Takes a Provider of PostsForHashtagViewModel once and returns it as is whenever asked. The
 * KClass comes from Kotlin's Reflection on each call rather than being cached, and the base
 * factory needs both to produce the view model.
 */
package app.syterio.jogu.social.ui.postsforhashtag;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class PostsForHashtagViewModel's KClass through getViewModelClass() and its provider through getViewModelProvider().
 */
public final class PostsForHashtagViewModelFactory extends com.thefuntasty.mvvm.factory.BaseViewModelFactory<PostsForHashtagViewModel> {

    private final Provider<PostsForHashtagViewModel> viewModelProvider;

    public PostsForHashtagViewModelFactory(Provider<PostsForHashtagViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<PostsForHashtagViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(PostsForHashtagViewModel.class);
    }

    @Override
    public Provider<PostsForHashtagViewModel> getViewModelProvider() {
        return viewModelProvider;
    }
}
