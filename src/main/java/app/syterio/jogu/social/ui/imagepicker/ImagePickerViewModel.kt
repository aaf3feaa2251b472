/*
 * Backs an image-picking screen that lists device images once read-storage permission is granted.
 * On the first lifecycle start, or on an explicit loadPictures call, it asks for the permission in
 * a coroutine. If granted it loads a paged image source, and it stores the permission result in
 * the view state either way. Image taps and externally picked URIs both become one selection event
 * whose type depends on multiSelectEnabled. Cancel and camera only emit navigation events.
 */
package app.syterio.jogu.social.ui.imagepicker

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.syterio.jogu.core.data.model.OnDeviceImage
import app.syterio.jogu.core.image.ImageRepository
import app.syterio.jogu.core.permission.PermissionAsker
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel

class ImagePickerViewModel(
    private val permissionAsker: PermissionAsker,
    private val imageRepository: ImageRepository,
    override val viewState: ImagePickerState
) :
    BaseCrViewModel<ImagePickerState>() {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connectListener() {
        // The connected flag makes this run once per view state, so later ON_START events do not
        // ask for permission again.
        if (!viewState.connected.value) {
            viewState.connected.value = true
            checkPermissionAndLoadPictures()
        }
    }

    fun onAskForPermissionClicked() {
        // Only valid after a permission result holding a request has been stored; otherwise
        // error() throws IllegalStateException.
        val permissionRequest = viewState.permissionResult.value.result
            ?: error("askForPermissionClicked called for unknown state")
        permissionRequest.askAgain()
    }

    fun onCancelClicked() = sendEvent(NavigateBack)

    fun onImageClicked(image: OnDeviceImage) {
        emitImageSelection(image)
    }

    fun onImageUriPicked(uri: Uri) {
        emitImageSelection(OnDeviceImage(uri, ""))
    }

    fun onCameraClicked() = sendEvent(OpenCamera)

    fun loadPictures() {
        checkPermissionAndLoadPictures()
    }

    private fun checkPermissionAndLoadPictures() {
        launchWithHandler {
            val permissionResult = permissionAsker.askReadExternalStoragePermission()
            if (permissionResult.isGranted) {
                reloadImages()
            }
            // Set after the reload, so the images are already in place when observers react to a
            // granted result.
            viewState.permissionResult.value = permissionResult
        }
    }

    private fun emitImageSelection(image: OnDeviceImage) {
        sendEvent(if (viewState.multiSelectEnabled) ImageSelected(image) else ImageChosen(image))
    }

    private fun reloadImages() {
        // Images are fetched only when none are loaded yet, so repeated grants or loadPictures
        // calls reuse the existing paged source.
        if (viewState.images.value == null) {
            viewState.images.value = imageRepository.getPagedImages()
        }
    }
}
