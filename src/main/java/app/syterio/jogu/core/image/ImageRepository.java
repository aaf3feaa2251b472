package app.syterio.jogu.core.image;

import androidx.lifecycle.LiveData;

import app.syterio.jogu.core.data.model.OnDeviceImage;

import d.p.d_2;
import d.p.f_2;
import d.p.h_2;

import javax.inject.Provider;

public final class ImageRepository {
  /**
   * Kept as a Provider so each request from the source factory below can obtain a new data source.
   */
  private final Provider<ImageDataSource> imageDataSource;

  public ImageRepository(Provider<ImageDataSource> imageDataSource) {
    this.imageDataSource = imageDataSource;
  }

  public final LiveData<h_2<OnDeviceImage>> getPagedImages() {
    final h_2.f_2.a builder = new h_2.f_2.a();
    builder.d(20);
    builder.b(false);
    final h_2.f_2 config = builder.a();

    final d_2.b<Integer, OnDeviceImage> factory = new d_2.b<Integer, OnDeviceImage>() {
      @Override
      public d_2<Integer, OnDeviceImage> a() {
        // Asks the provider again on every call rather than reusing an earlier source.
        return imageDataSource.get();
      }
    };
    return new f_2<>(factory, config).a();
  }
}
