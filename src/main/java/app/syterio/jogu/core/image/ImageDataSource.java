package app.syterio.jogu.core.image;

import app.syterio.jogu.core.data.model.OnDeviceImage;

import d.p.l_2;

/**
 * Paged source of device images; both loads go through ImageContentResolver.queryImages.
 */
public final class ImageDataSource extends l_2<OnDeviceImage> {
  private final ImageContentResolver imageContentResolver;

  public ImageDataSource(ImageContentResolver imageContentResolver) {
    super();
    this.imageContentResolver = imageContentResolver;
  }

  // Initial load; the result is reported at position 0.
  @Override
  public void o(l_2.d_2 params, l_2.b<OnDeviceImage> callback) {
    // params.b is passed as the limit and params.a as the offset; swapping them shifts the query
    // window.
    callback.a(imageContentResolver.queryImages(params.b, params.a), 0);
  }

  // Loads a further range of images.
  @Override
  public void p(l_2.g_2 params, l_2.e_2<OnDeviceImage> callback) {
    // Same argument order as the initial load: params.b is the limit, params.a the offset.
    callback.a(imageContentResolver.queryImages(params.b, params.a));
  }
}
