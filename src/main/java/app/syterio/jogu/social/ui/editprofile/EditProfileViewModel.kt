/*
 * Drives the edit-profile screen. Back and discard clicks only emit navigation events, while save
 * and confirm both run the same update. The update reads the user, description, new image URI and
 * image-removed flag from the shared view state and runs the use case in the background. It
 * publishes Idle, then Success or Failure, to the state's resultEvent. On success it also
 * navigates back; on error it logs the error and keeps the screen open.
 */
package app.syterio.jogu.social.ui.editprofile

import app.syterio.jogu.common.loading.state.Resource
import app.syterio.jogu.core.profile.update.UpdateProfileArgs
import app.syterio.jogu.core.profile.update.UpdateProfileUseCase
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import com.thefuntasty.mvvm.crusecases.Error
import com.thefuntasty.mvvm.crusecases.Success
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class EditProfileViewModel(
    private val updateProfileUseCase: UpdateProfileUseCase,
    override val viewState: EditProfileState
) : BaseCrViewModel<EditProfileState>() {

    fun onBackClicked() {
        sendEvent(NavigateBack)
    }

    fun onDiscardClicked() {
        sendEvent(NavigateDiscard)
    }

    fun onSaveClicked() {
        updateProfile()
    }

    fun onConfirmClicked() {
        updateProfile()
    }

    private fun updateProfile() {
        launchWithHandler {
            // Resetting to Idle first clears the previous attempt's Success or Failure, so
            // observers see a fresh transition for each save.
            setResultEvent(Resource.Idle.INSTANCE as Resource<Unit>)
            val result = updateProfileUseCase.executeInBackground(createUpdateProfileParams())
            when (result) {
                is Success ->
                {
                    setResultEvent(Resource.Success(result.value))
                    // Navigation is sent only after the success result has been published to the
                    // view state.
                    sendEvent(NavigateBack)
                }
                is Error ->
                {
                    Timber.e(result.error)
                    setResultEvent(Resource.Failure(result.error) as Resource<Unit>)
                }
            }
        }
    }

    /**
     * Values are read when the update runs, so whatever the screen holds at the moment of the
     * click is what gets sent.
     */
    private fun createUpdateProfileParams() = UpdateProfileArgs(
            viewState.user,
            viewState.description.value,
            viewState.newImageUri.value,
            viewState.imageRemoved.value
    )

    private fun setResultEvent(data: Resource<Unit>) {
        viewState.resultEvent.value = data
    }
}
