package app.syterio.jogu.core.image;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new resolver from whatever Context the provider yields at that moment.
 */
public final class ImageContentResolver_Factory implements Factory<ImageContentResolver> {
  private final Provider<Context> provider;

  public ImageContentResolver_Factory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public ImageContentResolver get() {
    return newInstance(provider.get());
  }

  public static ImageContentResolver_Factory create(Provider<Context> provider) {
    return new ImageContentResolver_Factory(provider);
  }

  /**
   * The resolver keeps this Context in a field for its whole lifetime.
   */
  public static ImageContentResolver newInstance(Context applicationContext) {
    return new ImageContentResolver(applicationContext);
  }
}
