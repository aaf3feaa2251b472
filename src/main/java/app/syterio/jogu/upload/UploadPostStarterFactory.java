package app.syterio.jogu.upload;

import android.content.Context;

import f.b.d_2;

/**
 * Builds a new UploadPostStarter on every get(). Nothing is cached here.
 */
public final class UploadPostStarterFactory implements d_2<UploadPostStarter> {
  private final g.a.a<Context> provider;

  public UploadPostStarterFactory(g.a.a<Context> provider) {
    this.provider = provider;
  }

  @Override
  public UploadPostStarter get() {
    // The context is read from the provider at each call, not once at construction.
    return newInstance(provider.get());
  }

  public static UploadPostStarterFactory create(g.a.a<Context> provider) {
    return new UploadPostStarterFactory(provider);
  }

  public static UploadPostStarter newInstance(Context context) {
    return new UploadPostStarter(context);
  }
}
