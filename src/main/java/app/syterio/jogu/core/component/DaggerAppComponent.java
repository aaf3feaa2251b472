/*
 * Wires the app's whole object graph from a single Application. initialize turns every binding
 * into a Provider, chaining JSON, shared preferences, the token and login stores, the auth
 * interceptors and authenticator, one OkHttpClient and the two Retrofit services into an
 * ApiManager. Most providers are wrapped in DoubleCheck, so each of those objects is created on
 * first use and then shared by everything that asks this component. The lifecycle, feed and search
 * views hold no state of their own and read straight from these fields, so all three see the same
 * instances. The only entry point is factory().create(application).
 */
package app.syterio.jogu.core.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.syterio.jogu.core.JsonProvider;
import app.syterio.jogu.core.JsonProvider_Factory;
import app.syterio.jogu.core.data.store.LoggedUserStore;
import app.syterio.jogu.core.data.store.LoggedUserStore_Factory;
import app.syterio.jogu.core.data.store.LogoutStore;
import app.syterio.jogu.core.data.store.LogoutStore_Factory;
import app.syterio.jogu.core.data.store.ProcessLifecycleStore;
import app.syterio.jogu.core.data.store.ProcessLifecycleStore_Factory;
import app.syterio.jogu.core.data.store.RecentSearchesStore;
import app.syterio.jogu.core.data.store.RecentSearchesStore_Factory;
import app.syterio.jogu.core.data.store.ShouldRefreshContentStore;
import app.syterio.jogu.core.data.store.ShouldRefreshContentStore_Factory;
import app.syterio.jogu.core.data.store.SkippedLoginStore;
import app.syterio.jogu.core.data.store.SkippedLoginStore_Factory;
import app.syterio.jogu.core.data.store.TokenStore;
import app.syterio.jogu.core.data.store.TokenStore_Factory;
import app.syterio.jogu.core.data.store.UploadPostStateStore;
import app.syterio.jogu.core.data.store.UploadPostStateStore_Factory;
import app.syterio.jogu.core.module.ApiServiceFactory;
import app.syterio.jogu.core.module.AppModule;
import app.syterio.jogu.core.module.ContextFactory;
import app.syterio.jogu.core.module.JoguServiceFactory;
import app.syterio.jogu.core.module.JsonFactory;
import app.syterio.jogu.core.module.LoggingInterceptorFactory;
import app.syterio.jogu.core.module.NetworkModule;
import app.syterio.jogu.core.module.OkHttpClientFactory;
import app.syterio.jogu.core.module.SharedPreferencesFactory;
import app.syterio.jogu.core.di.subcomponent.FeedComponent;
import app.syterio.jogu.core.di.subcomponent.LifecycleComponent;
import app.syterio.jogu.core.di.component.SearchComponent;
import app.syterio.jogu.core.network.auth.AuthHeaderInterceptor;
import app.syterio.jogu.core.network.auth.AuthHeaderInterceptor_Factory;
import app.syterio.jogu.core.network.auth.ForbiddenToUnauthorizedInterceptor_Factory;
import app.syterio.jogu.core.network.auth.TokenAuthenticator;
import app.syterio.jogu.core.network.auth.TokenAuthenticator_Factory;
import app.syterio.jogu.core.api.ApiManager;
import app.syterio.jogu.core.api.ApiRepository_Factory;
import app.syterio.jogu.core.api.ApiService;
import app.syterio.jogu.core.api.SessionHolder;
import app.syterio.jogu.core.prefs.PreferencesStore;
import app.syterio.jogu.core.prefs.PreferencesStore_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields are assigned once, in dependency order, inside initialize. A DoubleCheck-wrapped
   * provider keeps its first result, while an unwrapped one builds a new object on each get.
   */
  private Provider<Json> provideJsonProvider;

  private Provider<JsonProvider> jsonProviderProvider;

  private Provider<Interceptor> provideLoggingInterceptorProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<PreferencesStore> preferencesStoreProvider;

  private Provider<TokenStore> tokenStoreProvider;

  private Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<SkippedLoginStore> skippedLoginStoreProvider;

  private Provider<RecentSearchesStore> recentSearchesStoreProvider;

  private Provider<LoggedUserStore> loggedUserStoreProvider;

  private Provider<LogoutStore> logoutStoreProvider;

  private Provider<ApiManager> apiManagerProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ApiService> joguServiceProvider;

  private Provider<SessionHolder> provideSessionHolderProvider;

  private Provider<UploadPostStateStore> uploadPostStateStoreProvider;

  private Provider<ProcessLifecycleStore> processLifecycleStoreProvider;

  private Provider<ShouldRefreshContentStore> shouldRefreshContentStoreProvider;

  /**
   * Held next to the providers so that context() can call the module directly without going
   * through provideContextProvider.
   */
  private final Application application;

  private final AppModule appModule;

  /**
   * Private, so factory() is the only way in. initialize runs here, so every provider field is set
   * before any accessor can be called.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      Application applicationParam) {
    this.application = applicationParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, networkModuleParam, applicationParam);
  }

  public static AppComponent.AppComponentFactory factory() {
    return new Factory();
  }

  /**
   * Calls the module directly each time. Because AppModule returns the Application itself, every
   * caller gets that same object.
   */
  private Context context() {
    return ContextFactory.provideContext(appModule, application);
  }

  /**
   * Builds a fresh LoggedUserStore on every call instead of using loggedUserStoreProvider. Each
   * copy still sits on the one shared PreferencesStore, so they all read the same saved data.
   */
  private LoggedUserStore loggedUserStore() {
    return new LoggedUserStore(preferencesStoreProvider.get());
  }

  /**
   * Order matters here because each create call captures the provider fields passed to it at that
   * moment. A field used before it is assigned would be captured as null. apiManagerProvider is
   * the one exception: it is a placeholder whose delegate is filled in at the end.
   */
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final Application applicationParam) {
    this.provideJsonProvider = DoubleCheck.provider(JsonFactory.create(networkModuleParam));
    this.jsonProviderProvider = DoubleCheck.provider(JsonProvider_Factory.create(provideJsonProvider));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModuleParam));
    // Always returns the exact Application that was passed to create.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideContextProvider = ContextFactory.create(appModuleParam, applicationProvider);
    // Scoped, so the preferences are looked up once, and PreferencesStore and every store built on
    // it share that instance.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(appModuleParam, provideContextProvider));
    this.preferencesStoreProvider = DoubleCheck.provider(PreferencesStore_Factory.create(provideJsonProvider, provideSharedPreferencesProvider));
    this.tokenStoreProvider = DoubleCheck.provider(TokenStore_Factory.create(preferencesStoreProvider));
    // Not scoped, but it is fetched when the scoped OkHttpClient is built, so the client ends up
    // holding one interceptor.
    this.authHeaderInterceptorProvider = AuthHeaderInterceptor_Factory.create(tokenStoreProvider);
    this.skippedLoginStoreProvider = DoubleCheck.provider(SkippedLoginStore_Factory.create(preferencesStoreProvider));
    this.recentSearchesStoreProvider = DoubleCheck.provider(RecentSearchesStore_Factory.create(preferencesStoreProvider));
    // Unscoped, like the logout store below, so a new object is made each time something requests
    // it.
    this.loggedUserStoreProvider = LoggedUserStore_Factory.create(preferencesStoreProvider);
    this.logoutStoreProvider = LogoutStore_Factory.create(tokenStoreProvider, skippedLoginStoreProvider, recentSearchesStoreProvider, loggedUserStoreProvider);
    // The authenticator and the API manager depend on each other, so the manager is bound later.
    this.apiManagerProvider = new DelegateFactory<>();
    // Receives the placeholder rather than a built ApiManager. Any get on the placeholder before
    // its delegate is set throws IllegalStateException.
    this.tokenAuthenticatorProvider = TokenAuthenticator_Factory.create(applicationProvider, logoutStoreProvider, tokenStoreProvider, apiManagerProvider);
    // Builds the single shared client. ForbiddenToUnauthorizedInterceptor has no dependencies, so
    // its factory takes no arguments.
    this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, provideLoggingInterceptorProvider, authHeaderInterceptorProvider, ForbiddenToUnauthorizedInterceptor_Factory.create(), tokenAuthenticatorProvider));
    // Both Retrofit services reuse the same client and Json instance, so they share interceptors,
    // the authenticator, timeouts and parsing rules.
    this.joguServiceProvider = DoubleCheck.provider(JoguServiceFactory.create(networkModuleParam, provideOkHttpClientProvider, provideJsonProvider));
    this.provideSessionHolderProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModuleParam, provideOkHttpClientProvider, provideJsonProvider));
    // Closes the cycle. From now on the placeholder hands out one ApiRepository built over both
    // services. This must stay after both service providers are assigned, because the factory
    // captures them here.
    DelegateFactory.setDelegate(apiManagerProvider, DoubleCheck.provider(ApiRepository_Factory.create(provideJsonProvider, joguServiceProvider, provideSessionHolderProvider)));
    // These three stores take no dependencies and are scoped, so each is one instance for the
    // component's life.
    this.uploadPostStateStoreProvider = DoubleCheck.provider(UploadPostStateStore_Factory.create());
    this.processLifecycleStoreProvider = DoubleCheck.provider(ProcessLifecycleStore_Factory.create());
    this.shouldRefreshContentStoreProvider = DoubleCheck.provider(ShouldRefreshContentStore_Factory.create());
  }

  @Override
  public LifecycleComponent.Builder lifecycleComponentBuilder() {
    return new LifecycleComponentBuilder();
  }

  @Override
  public FeedComponent.Builder feedComponentBuilder() {
    return new FeedComponentBuilder();
  }

  @Override
  public SearchComponent.Builder searchComponentBuilder() {
    return new SearchComponentBuilder();
  }

  /**
   * Holds no state of its own; every accessor forwards to the parent. Search code therefore shares
   * the parent's scoped stores and ApiManager, and gets a fresh LoggedUserStore on each call.
   */
  private final class SearchComponentImpl implements SearchComponent {
    @Override
    public ApiManager apiManager() {
      return DaggerAppComponent.this.apiManagerProvider.get();
    }

    @Override
    public Context context() {
      return DaggerAppComponent.this.context();
    }

    @Override
    public UploadPostStateStore uploadPostStateStore() {
      return DaggerAppComponent.this.uploadPostStateStoreProvider.get();
    }

    @Override
    public SkippedLoginStore skippedLoginStore() {
      return DaggerAppComponent.this.skippedLoginStoreProvider.get();
    }

    @Override
    public ProcessLifecycleStore processLifecycleStore() {
      return DaggerAppComponent.this.processLifecycleStoreProvider.get();
    }

    @Override
    public RecentSearchesStore recentSearchesStore() {
      return DaggerAppComponent.this.recentSearchesStoreProvider.get();
    }

    @Override
    public ShouldRefreshContentStore shouldRefreshContentStore() {
      return DaggerAppComponent.this.shouldRefreshContentStoreProvider.get();
    }

    @Override
    public LoggedUserStore loggedUserStore() {
      return DaggerAppComponent.this.loggedUserStore();
    }

    @Override
    public TokenStore tokenStore() {
      return DaggerAppComponent.this.tokenStoreProvider.get();
    }

    @Override
    public JsonProvider jsonProvider() {
      return DaggerAppComponent.this.jsonProviderProvider.get();
    }
  }

  /**
   * Takes no inputs; each build returns a new view over the same parent graph.
   */
  private final class SearchComponentBuilder implements SearchComponent.Builder {
    @Override
    public SearchComponent build() {
      return new SearchComponentImpl();
    }
  }

  /**
   * Forwards exactly like the search view, but has no recent-searches accessor.
   */
  private final class FeedComponentImpl implements FeedComponent {
    @Override
    public ApiManager apiManager() {
      return DaggerAppComponent.this.apiManagerProvider.get();
    }

    @Override
    public Context context() {
      return DaggerAppComponent.this.context();
    }

    @Override
    public UploadPostStateStore uploadPostStateStore() {
      return DaggerAppComponent.this.uploadPostStateStoreProvider.get();
    }

    @Override
    public SkippedLoginStore skippedLoginStore() {
      return DaggerAppComponent.this.skippedLoginStoreProvider.get();
    }

    @Override
    public ProcessLifecycleStore processLifecycleStore() {
      return DaggerAppComponent.this.processLifecycleStoreProvider.get();
    }

    @Override
    public ShouldRefreshContentStore shouldRefreshContentStore() {
      return DaggerAppComponent.this.shouldRefreshContentStoreProvider.get();
    }

    @Override
    public JsonProvider jsonProvider() {
      return DaggerAppComponent.this.jsonProviderProvider.get();
    }

    @Override
    public TokenStore tokenStore() {
      return DaggerAppComponent.this.tokenStoreProvider.get();
    }

    @Override
    public LoggedUserStore loggedUserStore() {
      return DaggerAppComponent.this.loggedUserStore();
    }
  }

  private final class FeedComponentBuilder implements FeedComponent.Builder {
    @Override
    public FeedComponent build() {
      return new FeedComponentImpl();
    }
  }

  /**
   * Exposes only the process lifecycle store, the same scoped instance that the feed and search
   * views return.
   */
  private final class LifecycleComponentImpl implements LifecycleComponent {
    @Override
    public ProcessLifecycleStore processLifecycleStore() {
      return DaggerAppComponent.this.processLifecycleStoreProvider.get();
    }
  }

  private final class LifecycleComponentBuilder implements LifecycleComponent.Builder {
    @Override
    public LifecycleComponent build() {
      return new LifecycleComponentImpl();
    }
  }

  /**
   * A null application fails checkNotNull with a NullPointerException. Each create makes new
   * modules and a separate graph, so two calls give two independent sets of singletons.
   */
  private static final class Factory implements AppComponent.AppComponentFactory {
    @Override
    public AppComponent create(Application application) {
      Preconditions.checkNotNull(application);
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), application);
    }
  }
}
