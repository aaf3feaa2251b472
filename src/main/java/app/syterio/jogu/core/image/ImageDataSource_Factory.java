/*
 * Dagger factory that creates a new ImageDataSource on each get().
 */
package app.syterio.jogu.core.image;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageDataSource_Factory implements Factory<ImageDataSource> {
  private final Provider<ImageContentResolver> imageContentResolverProvider;

  public ImageDataSource_Factory(Provider<ImageContentResolver> imageContentResolverProvider) {
    this.imageContentResolverProvider = imageContentResolverProvider;
  }

  @Override
  public ImageDataSource get() {
    // Each call yields a fresh data source. Paging needs this, because an invalidated DataSource
    // cannot be reused and a new one must be supplied.
    return newInstance(imageContentResolverProvider.get());
  }

  public static ImageDataSource_Factory create(Provider<ImageContentResolver> imageContentResolverProvider) {
    return new ImageDataSource_Factory(imageContentResolverProvider);
  }

  public static ImageDataSource newInstance(ImageContentResolver imageContentResolver) {
    return new ImageDataSource(imageContentResolver);
  }
}
