/*
 * Supplies a Context by passing the provided Application through AppModule, and rejects a null
 * result from the module. It caches nothing, but since the module returns the Application itself,
 * every get yields the same object.
 */
package app.syterio.jogu.core.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> application;

  public ContextFactory(AppModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  /**
   * Static, so DaggerAppComponent.context() can call it directly without a provider.
   */
  public static Context provideContext(AppModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextFactory create(AppModule module, Provider<Application> application) {
    return new ContextFactory(module, application);
  }

  @Override
  public Context get() {
    return provideContext(module, application.get());
  }
}
