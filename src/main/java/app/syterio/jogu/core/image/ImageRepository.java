/*
 * Exposes on-device images as LiveData of paged lists, with 20 items per page and no placeholders.
 * Each source comes from an injected provider of ImageDataSource.
 */
package app.syterio.jogu.core.image;

import androidx.lifecycle.LiveData;

import app.syterio.jogu.core.data.model.OnDeviceImage;

import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import javax.inject.Provider;

public final class ImageRepository {
  private final Provider<ImageDataSource> imageDataSourceProvider;

  public ImageRepository(Provider<ImageDataSource> imageDataSourceProvider) {
    this.imageDataSourceProvider = imageDataSourceProvider;
  }

  public final LiveData<PagedList<OnDeviceImage>> getPagedImages() {
    final PagedList.Config.Builder builder = new PagedList.Config.Builder();
    // With no initial-size hint set, Paging requests three pages (60 items) for the first load,
    // and then 20 per range load.
    builder.setPageSize(20);
    // This must stay false. ImageDataSource reports its initial result without a total count,
    // which PositionalDataSource accepts only when placeholders are disabled.
    builder.setEnablePlaceholders(false);
    final PagedList.Config config = builder.build();

    final DataSource.Factory<Integer, OnDeviceImage> factory = new DataSource.Factory<Integer, OnDeviceImage>() {
      @Override
      public DataSource<Integer, OnDeviceImage> create() {
        // A new source is pulled for each create(), so the data can be reloaded after the previous
        // source is invalidated.
        return imageDataSourceProvider.get();
      }
    };
    // Each call to getPagedImages builds a separate LiveData and its own paging pipeline.
    return new LivePagedListBuilder<>(factory, config).build();
  }
}
