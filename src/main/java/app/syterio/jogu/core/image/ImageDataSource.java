package app.syterio.jogu.core.image;

import app.syterio.jogu.core.data.model.OnDeviceImage;

import androidx.paging.PositionalDataSource;

/**
 * Paged source of device images; both loads go through ImageContentResolver.queryImages.
 */
public final class ImageDataSource extends PositionalDataSource<OnDeviceImage> {
  private final ImageContentResolver imageContentResolver;

  public ImageDataSource(ImageContentResolver imageContentResolver) {
    super();
    this.imageContentResolver = imageContentResolver;
  }

  // Initial load; the result is reported at position 0.
  @Override
  public void loadInitial(PositionalDataSource.LoadInitialParams params, PositionalDataSource.LoadInitialCallback<OnDeviceImage> callback) {
    // requestedLoadSize is passed as the limit and requestedStartPosition as the offset; swapping them shifts the query
    // window.
    callback.onResult(imageContentResolver.queryImages(params.requestedLoadSize, params.requestedStartPosition), 0);
  }

  // Loads a further range of images.
  @Override
  public void loadRange(PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback<OnDeviceImage> callback) {
    // Same argument order as the initial load: loadSize is the limit, startPosition the offset.
    callback.onResult(imageContentResolver.queryImages(params.loadSize, params.startPosition));
  }
}
