/*
 * Upload lifecycle states, each tied to an UploadPostId; Idle holds the no-upload id and never
 * matches in isStateForUploadPostId.
 */
package app.syterio.jogu.core.data.model.ui

sealed class UploadPostState(private val uploadPostId: UploadPostId) {
    object Idle : UploadPostState(UploadPostId.createNoId())
    class Loading(uploadId: UploadPostId) : UploadPostState(uploadId)
    data class Error(val error: Throwable, val uploadId: UploadPostId) : UploadPostState(uploadId)
    class Complete(uploadId: UploadPostId) : UploadPostState(uploadId)

    fun isIdle(): Boolean = this is Idle
    fun isLoading(): Boolean = this is Loading
    fun isError(): Boolean = this is Error
    fun isComplete(): Boolean = this is Complete
    fun isStateForUploadPostId(id: UploadPostId?): Boolean {
        if (id == null) return false
        if (isIdle()) return false
        // Data-class equality compares ids by value, so an id rebuilt from a Parcel still matches.
        return uploadPostId == id
    }
}
