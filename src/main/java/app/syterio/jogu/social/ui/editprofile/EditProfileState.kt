/*
 * Holds the editable data of the edit-profile screen as LiveData that the layout and the fragment
 * read and write. It also declares the events the view model sends to close the screen.
 */
package app.syterio.jogu.social.ui.editprofile

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.syterio.jogu.common.loading.state.Resource
import app.syterio.jogu.core.data.model.api.User
import com.thefuntasty.mvvm.livedata.DefaultValueLiveData

/** The edit-profile screen's view: the avatar tap opens its photo options. */
interface EditProfileView {

    fun onAvatarClicked()
}

/**
 * The user being edited and the changes so far: the bio (starting from the user's), a newly picked
 * photo, or the photo removed. [resultEvent] is Idle while saving, then Success or Failure.
 */
class EditProfileState(val user: User) : com.thefuntasty.mvvm.ViewState {

    val description = MutableLiveData(user.bio)
    val newImageUri = MutableLiveData<Uri?>()
    /**
     * Starts false and stays non-null, unlike newImageUri, which is null until a photo is picked.
     */
    val imageRemoved = DefaultValueLiveData(false)
    val resultEvent = MutableLiveData<Resource<Unit>>()
}

sealed class EditProfileEvent : com.thefuntasty.mvvm.event.Event<EditProfileState>()

object NavigateBack : EditProfileEvent()

object NavigateDiscard : EditProfileEvent()
