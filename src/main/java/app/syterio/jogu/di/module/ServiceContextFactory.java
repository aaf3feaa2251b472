/*
 * Abstract Dagger factory for a service's Context; it adds only a static helper that delegates to
 * ServiceModule.provideContext and rejects a null result.
 */
package app.syterio.jogu.di.module;

import android.app.Service;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServiceContextFactory<SERVICE extends Service> implements Factory<Context> {
  public static <SERVICE extends Service> Context provideContext(
      ServiceModule<SERVICE> instance, SERVICE service) {
    return Preconditions.checkNotNull(instance.provideContext(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
