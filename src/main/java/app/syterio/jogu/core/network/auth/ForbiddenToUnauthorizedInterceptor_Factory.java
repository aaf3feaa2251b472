/*
 * Factory for the stateless interceptor. create returns one shared factory held in a holder class
 * that is initialized on first use, while get and newInstance construct a new interceptor on every
 * call.
 */
package app.syterio.jogu.core.network.auth;

import dagger.internal.Factory;

public final class ForbiddenToUnauthorizedInterceptor_Factory
    implements Factory<ForbiddenToUnauthorizedInterceptor> {
  @Override
  public ForbiddenToUnauthorizedInterceptor get() {
    return newInstance();
  }

  public static ForbiddenToUnauthorizedInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForbiddenToUnauthorizedInterceptor newInstance() {
    return new ForbiddenToUnauthorizedInterceptor();
  }

  private static final class InstanceHolder {
    private static final ForbiddenToUnauthorizedInterceptor_Factory INSTANCE =
        new ForbiddenToUnauthorizedInterceptor_Factory();
  }
}
