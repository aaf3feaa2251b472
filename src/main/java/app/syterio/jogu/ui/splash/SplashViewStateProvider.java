/*
 * Factory whose shared instance is returned by create(). Its get() returns a new empty
 * SplashViewStateModel on each call.
 */
package app.syterio.jogu.ui.splash;

import dagger.internal.Factory;

public final class SplashViewStateProvider implements Factory<SplashViewStateModel> {
    public static SplashViewStateProvider create() {
        return Holder.INSTANCE;
    }

    public static SplashViewStateModel newInstance() {
        return new SplashViewStateModel();
    }

    @Override
    public SplashViewStateModel get() {
        return newInstance();
    }

    /**
     * The shared instance is created lazily. The holder class is initialized once, on the first
     * create() call.
     */
    private static final class Holder {
        private static final SplashViewStateProvider INSTANCE = new SplashViewStateProvider();
    }
}
