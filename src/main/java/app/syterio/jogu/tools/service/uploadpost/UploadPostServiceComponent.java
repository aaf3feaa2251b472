package app.syterio.jogu.tools.service.uploadpost;

import app.syterio.jogu.core.di.component.AppComponent;

/**
 * One component is built per service through Factory, and the caller supplies both arguments.
 */
public interface UploadPostServiceComponent extends f.a.a<UploadPostService> {

    interface Factory {
        UploadPostServiceComponent create(UploadPostService service, AppComponent coreComponent);
    }
}
