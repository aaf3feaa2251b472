package app.syterio.jogu.ui.splash;

/**
 * Has no fields. SplashViewModel holds one instance and exposes it through getViewState().
 */
public final class SplashViewStateModel implements com.thefuntasty.mvvm.ViewState {
}
