/*
 * Tracks login state and tab position in the view state and turns user actions into screen events;
 * the login flag refreshed on start decides where an upload click leads.
 */
package app.syterio.jogu.social.ui.main

import app.syterio.jogu.core.auth.usecase.HasTokensUseCase
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import timber.log.Timber

class MainViewModel(
    override val viewState: MainViewState,
    private val isUserLoggedInUseCase: HasTokensUseCase
) : BaseCrViewModel<MainViewState>() {

    override fun onStart() {
        with(isUserLoggedInUseCase) {
            execute {
                onSuccess {
                    // Comparing first means a start that finds the flag unchanged sends no
                    // PagerUpdated event.
                    if (it != viewState.isUserLoggedIn.value) {
                        viewState.isUserLoggedIn.value = it
                        sendEvent(PagerUpdated)
                    }
                }
                onError { error -> Timber.e(error) }
            }
        }
    }

    fun selectTab(position: Int) {
        sendEvent(SelectTab(position))
    }

    fun onUploadClicked() {
        launchWithHandler {
            // A null flag, as before the first check succeeds, counts as logged out and leads to
            // the landing screen.
            if (viewState.isUserLoggedIn.value == true) {
                sendEvent(ImagePickerRequested)
            } else {
                sendEvent(LandingRequested)
            }
        }
    }

    fun setTabPosition(position: Int) {
        viewState.tabPosition.value = position
    }
}
