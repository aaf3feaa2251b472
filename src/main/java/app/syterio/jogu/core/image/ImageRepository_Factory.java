/*
 * Dagger factory that builds an ImageRepository around the data-source provider itself.
 */
package app.syterio.jogu.core.image;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRepository_Factory implements Factory<ImageRepository> {
  private final Provider<ImageDataSource> imageDataSourceProvider;

  public ImageRepository_Factory(Provider<ImageDataSource> imageDataSourceProvider) {
    this.imageDataSourceProvider = imageDataSourceProvider;
  }

  @Override
  public ImageRepository get() {
    // The provider is passed rather than provider.get(), so the repository can obtain a new
    // ImageDataSource every time paging asks for one.
    return newInstance(imageDataSourceProvider);
  }

  public static ImageRepository_Factory create(Provider<ImageDataSource> imageDataSourceProvider) {
    return new ImageRepository_Factory(imageDataSourceProvider);
  }

  public static ImageRepository newInstance(Provider<ImageDataSource> imageDataSourceProvider) {
    return new ImageRepository(imageDataSourceProvider);
  }
}
