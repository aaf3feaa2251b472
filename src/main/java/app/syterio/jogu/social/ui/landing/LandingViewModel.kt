package app.syterio.jogu.social.ui.landing

import app.syterio.jogu.common.extensions.logError
import app.syterio.jogu.common.extensions.reportError
import app.syterio.jogu.core.auth.usecase.SkipLoginUseCase
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel

/**
 * ViewModel for the landing screen.
 */
class LandingViewModel(
    private val setSkipLoginUseCase: SkipLoginUseCase,
    private val viewState: LandingViewState
) : BaseCrViewModel<LandingViewState>() {

    override fun B() = viewState

    fun onLoginClicked() {
        G(NavigateToLogin)
    }

    fun onRegisterClicked() {
        G(NavigateToRegister)
    }

    /**
     * Sign-up and register lead to the same screen.
     */
    fun onSignUpClicked() {
        G(NavigateToRegister)
    }

    fun onBackClicked() {
        G(BackEvent)
    }

    fun onSkipButtonClicked() {
        J {
            val result = setSkipLoginUseCase.i()
            result.logError()
            result.reportError()
            // Navigates home whatever the result; a failure is only passed to logError and
            // reportError.
            G(NavigateToHome)
        }
    }
}
