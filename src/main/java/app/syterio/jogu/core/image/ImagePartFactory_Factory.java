/*
 * Builds ImagePartFactory objects for dependency injection: create wraps a Context provider, and
 * get asks that provider for a Context and passes it to newInstance, which calls the constructor.
 */
package app.syterio.jogu.core.image;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new ImagePartFactory with the Context the provider returns at that moment.
 */
public final class ImagePartFactory_Factory implements Factory<ImagePartFactory> {
  private final Provider<Context> contextProvider;

  public ImagePartFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImagePartFactory get() {
    return newInstance(contextProvider.get());
  }

  public static ImagePartFactory_Factory create(Provider<Context> contextProvider) {
    return new ImagePartFactory_Factory(contextProvider);
  }

  /**
   * Needs no factory instance or provider, since the caller supplies the Context directly.
   */
  public static ImagePartFactory newInstance(Context context) {
    return new ImagePartFactory(context);
  }
}
