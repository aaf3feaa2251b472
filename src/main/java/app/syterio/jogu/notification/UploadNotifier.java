/*
 * Shows an upload's progress as a system notification in three states: uploading, success and
 * error. showUploading creates the channel and returns the built uploading notification with a
 * random id, without posting it, and the caller keeps that NotificationInfo. showSuccess and
 * showError post a new notification under the same id, replacing any already shown with it, and
 * cancelNotification removes it. The channel is created only in showUploading, so on Android 8 and
 * later that call should come before the others.
 */
package app.syterio.jogu.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;

import app.syterio.jogu.R;
import app.syterio.jogu.common.extensions.NumberExtensionsKt;
import app.syterio.jogu.core.data.model.ui.NotificationInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UploadNotifier {
    /**
     * Must be the same for the channel and every builder, or notifications would target a channel
     * that was never created.
     */
    private static final String CHANNEL_ID = "upload_post_channel_id";
    private final Context context;
    /**
     * Held as a raw Lazy, hence the cast in getNotificationManager; a failed lookup throws on that
     * first access rather than in the constructor.
     */
    private final Lazy notificationManager;

    public UploadNotifier(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Resolved on first use
        this.notificationManager = LazyKt.lazy(new Function0<NotificationManager>() {
            @Override
            public NotificationManager invoke() {
                NotificationManager systemService = context.getSystemService(NotificationManager.class);
                // Throws IllegalStateException instead of returning null, so callers never receive
                // a null manager.
                if (systemService == null) {
                    throw new IllegalStateException("Notification manager was not found");
                }
                return systemService;
            }
        });
    }

    private final NotificationManager getNotificationManager() {
        return (NotificationManager) this.notificationManager.getValue();
    }

    /**
     * Each helper below maps these three values with a switch; a new value without a branch would
     * make those helpers throw.
     */
    enum UploadState {
        UPLOADING,
        SUCCESS,
        ERROR
    }

    public final NotificationInfo showUploading() {
        createChannel();
        // The notification is built but not posted here; the id from randomInt is what
        // showSuccess, showError and cancelNotification use later.
        return new NotificationInfo(buildNotification(UploadState.UPLOADING), NumberExtensionsKt.randomInt());
    }

    public final void cancelNotification(NotificationInfo notificationInfo) {
        Intrinsics.checkNotNullParameter(notificationInfo, "notificationInfo");
        // Uses only the id, so the notification object held in NotificationInfo plays no part.
        getNotificationManager().cancel(notificationInfo.getId());
    }

    public final void showError(NotificationInfo notificationInfo) {
        Intrinsics.checkNotNullParameter(notificationInfo, "notificationInfo");
        // Posting under the uploading id replaces that notification instead of adding a second
        // one.
        getNotificationManager().notify(notificationInfo.getId(), buildNotification(UploadState.ERROR));
    }

    public final void showSuccess(NotificationInfo notificationInfo) {
        Intrinsics.checkNotNullParameter(notificationInfo, "notificationInfo");
        getNotificationManager().notify(notificationInfo.getId(), buildNotification(UploadState.SUCCESS));
    }

    /**
     * The state picks the text, progress bar, tap action and auto cancel. For example, UPLOADING
     * gives the loading text, an indeterminate bar, no tap action and no auto cancel. SUCCESS
     * gives the success text, no bar, a tap that opens mainFragment, and removal when tapped.
     */
    private final Notification buildNotification(UploadState uploadState) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, CHANNEL_ID);
        // PRIORITY_LOW, matching the channel's low importance on versions without channels.
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setContentTitle(this.context.getString(R.string.notification_upload_post_title));
        builder.setContentText(getStateText(uploadState));
        builder.setSmallIcon(android.R.drawable.ic_menu_upload);
        if (showProgress(uploadState)) {
            // A maximum and progress of 0 with indeterminate true show an animated bar with no
            // percentage.
            builder.setProgress(0, 0, true);
        }
        if (hasContentIntent(uploadState)) {
            builder.setContentIntent(createContentIntent());
        }
        // Auto cancel removes the notification when the user taps it; the uploading notification
        // has no tap action, so it stays false.
        builder.setAutoCancel(isAutoCancel(uploadState));
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "NotificationCompat.Build\u2026e())\n            .build()");
        return notification;
    }

    private final PendingIntent createContentIntent() {
        // Builds a back stack for nav_graph ending at mainFragment, so a tap opens the app on that
        // screen.
        NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(this.context);
        navDeepLinkBuilder.setGraph(R.navigation.nav_graph);
        navDeepLinkBuilder.setDestination(R.id.mainFragment);
        // Immutable, as Android 12 and later require; this navigation version's createPendingIntent
        // gives no such flag.
        PendingIntent pendingIntent = navDeepLinkBuilder.createTaskStackBuilder()
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "NavDeepLinkBuilder(conte\u2026   .createPendingIntent()");
        return pendingIntent;
    }

    private final boolean showProgress(UploadState uploadState) {
        switch (uploadState) {
            case UPLOADING:
                return true;
            case SUCCESS:
            case ERROR:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final boolean hasContentIntent(UploadState uploadState) {
        switch (uploadState) {
            case UPLOADING:
                return false;
            case SUCCESS:
            case ERROR:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final boolean isAutoCancel(UploadState uploadState) {
        switch (uploadState) {
            case UPLOADING:
                return false;
            case SUCCESS:
            case ERROR:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final String getStateText(UploadState uploadState) {
        int textId;
        switch (uploadState) {
            case UPLOADING:
                textId = R.string.notification_upload_post_text_loading;
                break;
            case SUCCESS:
                textId = R.string.notification_upload_post_text_success;
                break;
            case ERROR:
                textId = R.string.notification_upload_post_text_failure;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String string = this.context.getString(textId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(redId)");
        return string;
    }

    private final void createChannel() {
        // Channels exist only from API 26; on older versions NotificationCompat ignores the
        // channel id and the builder's priority applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence text = this.context.getText(R.string.notification_upload_post_channel_name);
            Intrinsics.checkNotNullExpressionValue(text, "context.getText(R.string\u2026upload_post_channel_name)");
            // IMPORTANCE_LOW, so the notification makes no sound.
            getNotificationManager().createNotificationChannel(new NotificationChannel(CHANNEL_ID, text, NotificationManager.IMPORTANCE_LOW));
        }
    }
}
