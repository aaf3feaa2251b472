/*
 * Declares the app-wide dependency graph. A factory builds it from the Application, and it hands
 * out builders for the lifecycle, feed and search subgraphs.
 */
package app.syterio.jogu.core.component;

import android.app.Application;

import app.syterio.jogu.core.di.subcomponent.FeedComponent;
import app.syterio.jogu.core.di.subcomponent.LifecycleComponent;
import app.syterio.jogu.core.di.component.SearchComponent;

public interface AppComponent {
    LifecycleComponent.Builder lifecycleComponentBuilder();

    FeedComponent.Builder feedComponentBuilder();

    SearchComponent.Builder searchComponentBuilder();

    interface AppComponentFactory {
        AppComponent create(Application application);
    }
}
