package app.syterio.jogu.social.ui.main;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Gives the base class MainViewModel's KClass through b() and its provider through c().
 */
public final class MainViewModelFactory extends com.thefuntasty.mvvm.f.a<MainViewModel> {

    private final Provider<MainViewModel> viewModelProvider;

    public MainViewModelFactory(Provider<MainViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public KClass<MainViewModel> b() {
        return Reflection.getOrCreateKotlinClass(MainViewModel.class);
    }

    @Override
    public Provider<MainViewModel> c() {
        return viewModelProvider;
    }
}
