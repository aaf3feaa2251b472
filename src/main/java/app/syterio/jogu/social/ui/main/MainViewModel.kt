package app.syterio.jogu.social.ui.main

import app.syterio.jogu.core.auth.usecase.HasTokensUseCase
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import timber.log.Timber

class MainViewModel(
    private val viewState: MainViewState,
    private val isUserLoggedInUseCase: HasTokensUseCase
) : BaseCrViewModel<MainViewState>() {

    override fun B() = viewState

    override fun E() {
        with(isUserLoggedInUseCase) {
            I {
                d {
                    // Refresh only when the login state changes, so repeated equal results don't
                    // reload the screen.
                    if (it != viewState.isUserLoggedIn.value) {
                        viewState.isUserLoggedIn.value = it
                        G(PagerUpdated)
                    }
                }
                // Errors are only logged and leave the stored login state unchanged.
                c { error -> Timber.e(error) }
            }
        }
    }

    fun selectTab(position: Int) {
        G(SelectTab(position))
    }

    fun onUploadClicked() {
        J {
            // A null state, before the first result arrives, counts as logged out and opens login.
            if (viewState.isUserLoggedIn.value == true) {
                G(ImagePickerRequested)
            } else {
                G(LandingRequested)
            }
        }
    }

    fun setTabPosition(position: Int) {
        viewState.tabPosition.value = position
    }
}
