/*
 * Injection contract for SplashActivity. The nested factory builds a component from the activity
 * and AppComponent.
 */
package app.syterio.jogu.ui.splash;

import app.syterio.jogu.core.di.component.AppComponent;
import dagger.android.AndroidInjector;

public interface SplashComponent extends AndroidInjector<SplashActivity> {

    interface SplashComponentFactory {
        SplashComponent build(SplashActivity activity, AppComponent appComponent);
    }
}
