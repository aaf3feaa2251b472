/*
 * Declares the application's injector for App, and a factory taking the App and its CoreComponent.
 */
package app.syterio.jogu.di.component;

import app.syterio.jogu.App;
import app.syterio.jogu.core.di.component.CoreComponent;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<App> {

    interface AppComponentFactory {
        AppComponent create(App app, CoreComponent coreComponent);
    }
}
