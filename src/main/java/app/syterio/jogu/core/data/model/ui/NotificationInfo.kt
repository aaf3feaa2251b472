/*
 * Bundles an Android Notification object together with its integer id.
 */
package app.syterio.jogu.core.data.model.ui

import android.app.Notification

data class NotificationInfo(
    val notification: Notification,
    val id: Int
)
