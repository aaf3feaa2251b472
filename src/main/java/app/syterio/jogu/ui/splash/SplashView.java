/*
 * Empty marker interface implemented by SplashActivity. It declares no methods.
 */
package app.syterio.jogu.ui.splash;

public interface SplashView {
}
