/*
 * Dagger factory that hands out a brand-new DelayUseCase on every get(), while the factory itself
 * is one shared instance. That instance is created lazily through the holder class and returned by
 * getInstance for any type argument.
 */
package app.syterio.jogu.core.delay;

import dagger.internal.Factory;

public final class DelayedElementFactory<T> implements Factory<DelayUseCase<T>> {

    @Override
    public DelayUseCase<T> get() {
        return newInstance();
    }

    public static <T> DelayedElementFactory<T> getInstance() {
        return InstanceHolder.instance;
    }

    public static <T> DelayUseCase<T> newInstance() {
        return new DelayUseCase<T>();
    }

    private static final class InstanceHolder {
        private static final DelayedElementFactory instance = new DelayedElementFactory();
    }
}
