package app.syterio.jogu.core.image;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new ImagePartFactory with the Context the provider returns at that moment.
 */
public final class ImagePartFactory_Factory implements Factory<ImagePartFactory> {
  private final Provider<Context> context;

  public ImagePartFactory_Factory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public ImagePartFactory get() {
    return newInstance(context.get());
  }

  public static ImagePartFactory_Factory create(Provider<Context> context) {
    return new ImagePartFactory_Factory(context);
  }

  public static ImagePartFactory newInstance(Context context) {
    return new ImagePartFactory(context);
  }
}
