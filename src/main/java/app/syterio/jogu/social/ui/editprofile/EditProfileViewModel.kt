package app.syterio.jogu.social.ui.editprofile

import app.syterio.jogu.common.loading.state.Resource
import app.syterio.jogu.core.profile.update.UpdateProfileArgs
import app.syterio.jogu.core.profile.update.UpdateProfileUseCase
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import com.thefuntasty.mvvm.crusecases.b
import com.thefuntasty.mvvm.crusecases.e_2
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class EditProfileViewModel(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val viewState: EditProfileState
) : BaseCrViewModel<EditProfileState>() {

    override fun B() = viewState

    fun onBackClicked() {
        G(NavigateBack)
    }

    fun onDiscardClicked() {
        G(NavigateDiscard)
    }

    fun onSaveClicked() {
        updateProfile()
    }

    fun onConfirmClicked() {
        updateProfile()
    }

    private fun updateProfile() {
        J {
            // Resets the result to Idle before every attempt, so a Success or Failing value from
            // an earlier attempt does not linger while this one runs.
            setResultEvent(Resource.Idle.INSTANCE as Resource<Unit>)
            val result = updateProfileUseCase.h(createUpdateProfileParams())
            when (result) {
                is e_2 ->
                {
                    setResultEvent(Resource.Success(result.a()))
                    // Navigation happens only on success; on failure the screen stays open with
                    // the Failing result.
                    G(NavigateBack)
                }
                is b ->
                {
                    Timber.e(result.a())
                    setResultEvent(Resource.Failure(result.a()) as Resource<Unit>)
                }
            }
        }
    }

    /**
     * Reads the state's current values at call time, so save and confirm send the same data.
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
