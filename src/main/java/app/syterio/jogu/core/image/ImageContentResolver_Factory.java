/*
 * Dagger factory that builds a new ImageContentResolver from the injected Context on each get().
 */
package app.syterio.jogu.core.image;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageContentResolver_Factory implements Factory<ImageContentResolver> {
  private final Provider<Context> contextProvider;

  public ImageContentResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageContentResolver get() {
    return newInstance(contextProvider.get());
  }

  public static ImageContentResolver_Factory create(Provider<Context> contextProvider) {
    return new ImageContentResolver_Factory(contextProvider);
  }

  /**
   * Whatever Context is passed is held for as long as the resolver lives, so passing an activity
   * context would keep that activity reachable.
   */
  public static ImageContentResolver newInstance(Context applicationContext) {
    return new ImageContentResolver(applicationContext);
  }
}
