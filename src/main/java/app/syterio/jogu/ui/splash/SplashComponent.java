package app.syterio.jogu.ui.splash;

import app.syterio.jogu.core.di.component.AppComponent;

/**
 * Built for each SplashActivity from the activity and the AppComponent.
 */
public interface SplashComponent extends f.a.a<SplashActivity> {

    interface SplashComponentFactory {
        SplashComponent build(SplashActivity activity, AppComponent appComponent);
    }
}
