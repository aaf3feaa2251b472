/*
 * Static setters that UploadPostServiceComponentImpl.inject calls to write its freshly built
 * dependencies into UploadPostService fields; because they assign directly, those fields must stay
 * non-final and visible to this package.
 */
package app.syterio.jogu.tools.service.uploadpost;

import app.syterio.jogu.core.data.store.ProcessLifecycleStore;
import app.syterio.jogu.core.data.store.UploadPostStateStore;
import app.syterio.jogu.core.domain.post.UploadPostUseCase;
import app.syterio.jogu.notification.UploadNotifier;

/**
 * Each setter writes one service field directly and performs no checks. setUploadPostNotificationManager fills the field
 * named uploadPostNotificationManager.
 */
public final class UploadPostServiceMemberInjector {
    public static void setProcessLifecycleStore(UploadPostService instance, ProcessLifecycleStore processLifecycleStore) {
        instance.processLifecycleStore = processLifecycleStore;
    }

    public static void setUploadPostNotificationManager(UploadPostService instance, UploadNotifier uploadPostNotificationManager) {
        instance.uploadPostNotificationManager = uploadPostNotificationManager;
    }

    public static void setUploadPostStateStore(UploadPostService instance, UploadPostStateStore uploadPostStateStore) {
        instance.uploadPostStateStore = uploadPostStateStore;
    }

    /**
     * inject calls this last, after the notifier and both stores have been set.
     */
    public static void setUploadPostUseCase(UploadPostService instance, UploadPostUseCase uploadPostUseCase) {
        instance.uploadPostUseCase = uploadPostUseCase;
    }
}
