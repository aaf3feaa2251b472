package app.syterio.jogu.core.image;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes the Provider itself, not a resolved instance, so ImageRepository can create data sources
 * on demand.
 */
public final class ImageRepository_Factory implements Factory<ImageRepository> {
  private final Provider<ImageDataSource> provider;

  public ImageRepository_Factory(Provider<ImageDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public ImageRepository get() {
    // The provider is handed on without calling get().
    return newInstance(provider);
  }

  public static ImageRepository_Factory create(Provider<ImageDataSource> provider) {
    return new ImageRepository_Factory(provider);
  }

  public static ImageRepository newInstance(Provider<ImageDataSource> imageDataSource) {
    return new ImageRepository(imageDataSource);
  }
}
