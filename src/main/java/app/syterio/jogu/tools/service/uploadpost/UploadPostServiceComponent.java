/*
 * Declares a Dagger injector for UploadPostService and the Factory that builds one from the
 * service and the app-wide AppComponent.
 */
package app.syterio.jogu.tools.service.uploadpost;

import app.syterio.jogu.core.di.component.AppComponent;
import dagger.android.AndroidInjector;

public interface UploadPostServiceComponent extends AndroidInjector<UploadPostService> {

    interface Factory {
        UploadPostServiceComponent create(UploadPostService service, AppComponent coreComponent);
    }
}
