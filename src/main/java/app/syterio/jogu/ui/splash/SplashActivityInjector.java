/*
 * Assigns the SplashViewState factory to SplashActivity's public field. SplashComponentImpl calls
 * it during inject().
 */
package app.syterio.jogu.ui.splash;

public final class SplashActivityInjector {
    public static void injectViewModelFactory(SplashActivity splashActivity, SplashViewState splashViewState) {
        splashActivity.viewModelFactory = splashViewState;
    }
}
