/*
 * Holds the upload screen's image, read once from the navigation arguments at construction. It
 * also declares the member-less view interface and the two object events that UploadFragment
 * observes by class.
 */
package app.syterio.jogu.social.ui.upload

import app.syterio.jogu.core.data.model.OnDeviceImage

/** The image to upload, from the screen's arguments. */
class UploadViewState(args: UploadFragmentArgs) : com.thefuntasty.mvvm.ViewState {
    val image: OnDeviceImage = args.image
}

interface UploadView

sealed class UploadEvent : com.thefuntasty.mvvm.event.Event<UploadViewState>()

object NavigateToMain : UploadEvent()

object NavigateBack : UploadEvent()
