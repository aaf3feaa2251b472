/*
 * Dagger factory that builds a new UploadPostStarter on each get, reading the Context from the
 * provider at that moment rather than at construction. create wraps a provider, and newInstance
 * builds a starter directly from a Context.
 */
package app.syterio.jogu.upload;

import android.content.Context;

import dagger.internal.Factory;

public final class UploadPostStarterFactory implements Factory<UploadPostStarter> {
  private final javax.inject.Provider<Context> contextProvider;

  public UploadPostStarterFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadPostStarter get() {
    return newInstance(contextProvider.get());
  }

  public static UploadPostStarterFactory create(javax.inject.Provider<Context> contextProvider) {
    return new UploadPostStarterFactory(contextProvider);
  }

  public static UploadPostStarter newInstance(Context context) {
    return new UploadPostStarter(context);
  }
}
