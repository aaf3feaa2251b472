/*
 * State and events of the device image picker. The view model and the layout read the LiveData
 * fields, and the image-carrying events pass the chosen OnDeviceImage along to whoever handles
 * them.
 */
package app.syterio.jogu.social.ui.imagepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.syterio.jogu.core.data.model.OnDeviceImage
import app.syterio.jogu.core.permission.PermissionResult
import com.thefuntasty.mvvm.livedata.DefaultValueLiveData

/**
 * The picker's state. Opened for an upload (openPrintUpload), a chosen image goes on to the upload
 * screen (ImageSelected); otherwise it is handed back to the caller (ImageChosen).
 */
class ImagePickerState(args: ImagePickerFragmentArgs) : com.thefuntasty.mvvm.ViewState {
    /**
     * Starts false.
     */
    val connected = DefaultValueLiveData(false)
    /**
     * Starts at NotRequested, before any permission request has a result.
     */
    val permissionResult = DefaultValueLiveData<PermissionResult>(PermissionResult.NotRequested.INSTANCE)
    /**
     * Read once from the arguments at construction; later changes to them do not reach it.
     */
    val multiSelectEnabled: Boolean = args.openPrintUpload
    /**
     * A LiveData of LiveData: setting a new inner paged list swaps the source the screen observes
     * without replacing this field.
     */
    val images = MutableLiveData<LiveData<PagedList<OnDeviceImage>>>()
}

interface ImagePickerView

sealed class ImagePickerEvent : com.thefuntasty.mvvm.event.Event<ImagePickerState>()

object NavigateBack : ImagePickerEvent()

/** Pick from another app. */
object OpenCamera : ImagePickerEvent()

/** Go on to the upload screen with the image. */
class ImageSelected(val image: OnDeviceImage) : ImagePickerEvent()

/** Hand the image back to the caller. */
class ImageChosen(val image: OnDeviceImage) : ImagePickerEvent()
