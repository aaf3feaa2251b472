/*
 * Starts the background upload with the screen's image, the typed description and the tags, then
 * sends NavigateToMain at once without waiting for the upload to finish or fail.
 */
package app.syterio.jogu.social.ui.upload

import app.syterio.jogu.core.data.model.ui.UploadPostId
import app.syterio.jogu.tools.service.uploadpost.UploadPostServiceArgs
import app.syterio.jogu.upload.UploadPostStarter
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel

/**
 * The upload screen: the upload runs in UploadPostService, and the screen goes back to main at once.
 */
class UploadViewModel(
    private val uploadPostStarter: UploadPostStarter,
    override val viewState: UploadViewState
) : BaseCrViewModel<UploadViewState>() {

    fun onUploadClicked(description: String, tags: List<String>) {
        // Every call passes a fresh UploadPostId, so repeated clicks do not share an id.
        uploadPostStarter.start(UploadPostServiceArgs(UploadPostId.createNew(), viewState.image.uri, description, tags))
        sendEvent(NavigateToMain)
    }

    fun onBackClicked() = sendEvent(NavigateBack)
}
