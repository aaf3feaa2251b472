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
    private val viewState: UploadViewState
) : BaseCrViewModel<UploadViewState>() {

    override fun B() = viewState

    fun onUploadClicked(description: String, tags: List<String>) {
        uploadPostStarter.start(UploadPostServiceArgs(UploadPostId.createNew(), viewState.image.uri, description, tags))
        G(NavigateToMain)
    }

    fun onBackClicked() = G(NavigateBack)
}
