/*
 * Injection contract for NavigationActivity. Its nested factory builds a component from the
 * activity and AppComponent, as NavigationActivity.inject() does.
 */
package app.syterio.jogu.ui.navigation;

import app.syterio.jogu.core.di.component.AppComponent;
import dagger.android.AndroidInjector;

public interface NavigationComponent extends AndroidInjector<NavigationActivity> {

    interface NavigationComponentFactory {
        NavigationComponent build(NavigationActivity navigationActivity, AppComponent appComponent);
    }
}
