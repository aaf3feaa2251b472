/*
 * Application class that sets up dependency injection, logging and process lifecycle tracking. The
 * app component is built lazily on first use. The lifecycle, search and feed subcomponents are
 * each built from it the first time their getter is called, and then reused. onCreate plants a
 * Timber tree, registers a process-wide observer that reports foreground and background changes to
 * the lifecycle component's store, and sets the global use-case error logger. navigateToLogin
 * answers a logout by starting the splash activity.
 */
package app.syterio.jogu;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.syterio.jogu.common.tools.logging.CrashlyticsTree;
import app.syterio.jogu.core.component.AppComponent;
import app.syterio.jogu.core.component.DaggerAppComponent;
import app.syterio.jogu.core.di.subcomponent.LifecycleComponent;
import app.syterio.jogu.core.di.subcomponent.FeedComponent;
import app.syterio.jogu.core.di.component.SearchComponent;
import app.syterio.jogu.core.network.auth.LogoutNavigator;
import app.syterio.jogu.di.component.AppComponentImpl;
import app.syterio.jogu.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;

public final class App extends DaggerApplication implements LogoutNavigator {

    /**
     * Each holder runs its initializer on the first getValue call and then returns the cached
     * value. LazyKt.lazy uses synchronized initialization by default, so concurrent first calls
     * still build one instance.
     */
    private final Lazy lifecycleComponentLazy;
    private final Lazy searchComponentLazy;
    private final Lazy feedComponentLazy;
    private final Lazy appComponentLazy;

    public App() {
        lifecycleComponentLazy = LazyKt.lazy(new Function0<LifecycleComponent>() {
            @Override
            public final LifecycleComponent invoke() {
                // Building a subcomponent goes through componentOf, so the first subcomponent
                // request also forces the app component to exist.
                return App.componentOf(App.this).lifecycleComponentBuilder().build();
            }
        });

        searchComponentLazy = LazyKt.lazy(new Function0<SearchComponent>() {
            @Override
            public final SearchComponent invoke() {
                return App.componentOf(App.this).searchComponentBuilder().build();
            }
        });

        feedComponentLazy = LazyKt.lazy(new Function0<FeedComponent>() {
            @Override
            public final FeedComponent invoke() {
                return App.componentOf(App.this).feedComponentBuilder().build();
            }
        });

        appComponentLazy = LazyKt.lazy(new Function0<AppComponent>() {
            @Override
            public final AppComponent invoke() {
                return DaggerAppComponent.factory().create(App.this);
            }
        });
    }

    @Override
    public void onCreate() {
        // DaggerApplication's onCreate performs injection through applicationInjector, so the app
        // component is built before the steps below run.
        super.onCreate();
        plantLogger();
        registerLifecycleObserver();
        // Routes use-case errors to ErrorLogger, which passes them to Timber.e.
        setupErrorHandler();
    }

    // Gives the lazy initializers access to the app component.
    public static final AppComponent componentOf(App app) {
        return app.getAppComponent();
    }

    private AppComponent getAppComponent() {
        return (AppComponent) appComponentLazy.getValue();
    }

    private final void setupErrorHandler() {
        com.thefuntasty.mvvm.error.UseCaseErrorHandler.INSTANCE.setGlobalOnErrorLogger(ErrorLogger.INSTANCE);
    }

    private void registerLifecycleObserver() {

        // The observer is attached to the whole process lifecycle. ON_STOP and ON_START therefore
        // fire when the app as a whole leaves or returns to the foreground, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public final void onMoveToBackground() {
                // Calling getLifecycleComponent() here builds the lifecycle component if nothing has
                // asked for it yet.
                getLifecycleComponent().processLifecycleStore().setIsInBackground();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public final void onMoveToForeground() {
                getLifecycleComponent().processLifecycleStore().setIsInForeground();
            }
        });
    }

    private void plantLogger() {
        Timber.plant(new CrashlyticsTree());
    }

    public final FeedComponent getFeedComponent() {
        return (FeedComponent) feedComponentLazy.getValue();
    }

    public final LifecycleComponent getLifecycleComponent() {
        return (LifecycleComponent) lifecycleComponentLazy.getValue();
    }

    public final SearchComponent getSearchComponent() {
        return (SearchComponent) searchComponentLazy.getValue();
    }

    @Override
    public void navigateToLogin() {
        // The intent comes from SplashActivity's launcher, and the application itself is the
        // context that starts it.
        startActivity(SplashActivity.launcher.createIntent(this));
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Builds its own FeedComponent instance, separate from the cached one returned by
        // getFeedComponent().
        return AppComponentImpl.builder().create(this, getAppComponent().feedComponentBuilder().build());
    }

}
