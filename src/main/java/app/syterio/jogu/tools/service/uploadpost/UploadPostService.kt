/*
 * Uploads one post per intent while running as a foreground service with an upload notification.
 * createIntent packs the upload id, image Uri, description and tags as extras, and onHandleIntent
 * reads them back. It publishes Loading and then Complete or Error to UploadPostStateStore,
 * running the use case synchronously. Afterwards the notification is cancelled if the app is in
 * the foreground, or replaced by a success or error notice otherwise. initialize fills the @Inject
 * fields through the component, and any lateinit field read before that throws.
 */
package app.syterio.jogu.tools.service.uploadpost

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.syterio.jogu.base.BaseIntentService
import app.syterio.jogu.core.domain.post.UploadPostArgs
import app.syterio.jogu.core.domain.post.UploadPostUseCase
import app.syterio.jogu.core.data.model.api.Post
import app.syterio.jogu.core.data.model.ui.NotificationInfo
import app.syterio.jogu.core.data.model.ui.UploadPostId
import app.syterio.jogu.core.data.model.ui.UploadPostState
import app.syterio.jogu.core.data.store.ProcessLifecycleStore
import app.syterio.jogu.core.data.store.UploadPostStateStore
import app.syterio.jogu.notification.UploadNotifier
import com.thefuntasty.mvvm.crusecases.Error
import com.thefuntasty.mvvm.crusecases.Result
import com.thefuntasty.mvvm.crusecases.Success
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class UploadPostService : BaseIntentService("UploadPostService") {

    companion object {

        /**
         * Tags travel as a String array and toUploadInput reads them back with
         * getStringArrayExtra. Both sides must therefore keep the same key and array type.
         */
        fun createIntent(context: Context, uploadPostServiceArgs: UploadPostServiceArgs): Intent =
                Intent(context, UploadPostService::class.java).apply {
                    putExtra(UPLOAD_POST_ID_KEY, uploadPostServiceArgs.uploadPostId)
                    putExtra(IMAGE_URI_KEY, uploadPostServiceArgs.imageUri)
                    putExtra(DESCRIPTION_KEY, uploadPostServiceArgs.description)
                    putExtra(TAGS_KEY, uploadPostServiceArgs.tags.toTypedArray())
                }

        private const val UPLOAD_POST_ID_KEY = "upload_id_key"
        private const val IMAGE_URI_KEY = "image_uri_key"
        private const val DESCRIPTION_KEY = "description_key"
        private const val TAGS_KEY = "tags_key"

    }

    @Inject
    lateinit var uploadPostNotificationManager: UploadNotifier
    @Inject
    lateinit var uploadPostUseCase: UploadPostUseCase
    @Inject
    lateinit var uploadPostStateStore: UploadPostStateStore
    @Inject
    lateinit var processLifecycleStore: ProcessLifecycleStore

    override fun initialize() {
        UploadPostServiceComponentImpl.factory()
                .create(this, appSubcomponent)
                .inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) {
            Timber.w("UploadPostService:onHandleIntent is called with null value")
            return
        }
        // getNotificationInfo and getUploadPostId run before the try, so an exception from either
        // one is not handled by the catch below and no state is published. A missing upload id is
        // one such case.
        val notificationInfo = getNotificationInfo()
        val id = getUploadPostId(intent)
        try {
            // Entering the foreground before the blocking upload keeps the service in foreground
            // state for the whole upload.
            startForegroundNotification(notificationInfo)
            setLoadingState(id)
            val result = performUpload(intent)
            setFinalState(id, result)
            // Detaching keeps the notification visible after leaving the foreground state, so it
            // can still be cancelled or replaced just below.
            stopForegroundCompat()
            // For example, a Success while the app is in the background shows the success
            // notification. Any result while the app is in the foreground just cancels it.
            if (isAppInForeground())
                cancelNotification(notificationInfo)
            else
                updateNotification(notificationInfo, result)
        } catch (e: Throwable) {
            // This catches throwables from the notifier, the state store or stopping the
            // foreground state. The notification is removed, while the stored state stays whatever
            // was last set, possibly Loading.
            Timber.e(e)
            cancelNotification(notificationInfo)
        }
    }

    /**
     * This blocks the handling thread until the upload returns. Cancellation is rethrown. Any
     * other throwable, including a malformed intent, becomes Error(throwable), so a result is always
     * returned.
     */
    private fun performUpload(intent: Intent): Result<Post> = runBlocking {
        try {
            val uploadInput = intent.toUploadInput()
            val result = uploadPostUseCase.executeInBackground(uploadInput)
            if (result is Error) Timber.e(result.error)
            result
        } catch (exception: kotlinx.coroutines.CancellationException) {
            // Rethrowing keeps coroutine cancellation from being reported as a failed upload.
            throw exception
        } catch (throwable: Throwable) {
            Error(throwable)
        }
    }

    private fun cancelNotification(notificationInfo: NotificationInfo) {
        uploadPostNotificationManager.cancelNotification(notificationInfo)
    }

    private fun setFinalState(id: UploadPostId, result: Result<*>) {
        // This when has no else branch, so it compiles only while Success and Error cover every Result.
        val state = when (result) {
            is Success -> UploadPostState.Complete(id)
            is Error -> UploadPostState.Error(result.error, id)
        }
        uploadPostStateStore.setNewState(state)
    }

    private fun startForegroundNotification(notificationInfo: NotificationInfo) {
        startForeground(notificationInfo.id, notificationInfo.notification)
    }

    private fun setLoadingState(id: UploadPostId) {
        uploadPostStateStore.setNewState(UploadPostState.Loading(id))
    }

    private fun getUploadPostId(intent: Intent): UploadPostId {
        return intent.getParcelableExtra(UPLOAD_POST_ID_KEY)
                ?: throw IllegalStateException("Intent doesn't contain $UPLOAD_POST_ID_KEY")
    }

    private fun stopForegroundCompat() {
        // STOP_FOREGROUND_DETACH requires API level N (24). On older versions
        // stopForeground(false) likewise keeps the notification showing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            stopForeground(Service.STOP_FOREGROUND_DETACH)
        else
            stopForeground(false)
    }

    private fun getNotificationInfo() = uploadPostNotificationManager.showUploading()

    /**
     * Each missing extra throws IllegalStateException, which performUpload converts into an Error
     * result. An empty tags array is accepted and yields an empty list.
     */
    private fun Intent.toUploadInput(): UploadPostArgs {
        val imageUri: Uri = getParcelableExtra(IMAGE_URI_KEY)
                ?: throw IllegalStateException("Intent doesn't contain $IMAGE_URI_KEY")
        val description = getStringExtra(DESCRIPTION_KEY)
                ?: throw IllegalStateException("Intent doesn't contain $DESCRIPTION_KEY")
        val tags: List<String> = getStringArrayExtra(TAGS_KEY)?.toList()
                ?: throw IllegalStateException("Intent doesn't contain $TAGS_KEY")
        return UploadPostArgs(imageUri, description, tags)
    }

    private fun isAppInForeground(): Boolean = processLifecycleStore.isInForeground()

    /**
     * A Result that is neither Success nor Error leaves the notification unchanged.
     */
    private fun updateNotification(notificationInfo: NotificationInfo, result: Result<*>) {
        if (result is Success) {
            uploadPostNotificationManager.showSuccess(notificationInfo)
        } else if (result is Error) {
            uploadPostNotificationManager.showError(notificationInfo)
        }
    }
}
