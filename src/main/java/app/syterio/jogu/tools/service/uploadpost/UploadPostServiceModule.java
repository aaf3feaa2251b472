/*
 * Empty ServiceModule bound to UploadPostService; ServiceContextFactory reads it together with the
 * service to supply a Context.
 */
package app.syterio.jogu.tools.service.uploadpost;

import app.syterio.jogu.di.module.ServiceModule;

public final class UploadPostServiceModule extends ServiceModule<UploadPostService> {
}
