/*
 * Turns landing-screen clicks into navigation events; register and sign-up lead to the same
 * destination. Skip is the only action doing work: it runs the skip-login use case in the
 * background, then logs and reports any error.
 */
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
    override val viewState: LandingViewState
) : BaseCrViewModel<LandingViewState>() {

    fun onLoginClicked() {
        sendEvent(NavigateToLogin)
    }

    fun onRegisterClicked() {
        sendEvent(NavigateToRegister)
    }

    fun onSignUpClicked() {
        sendEvent(NavigateToRegister)
    }

    fun onBackClicked() {
        sendEvent(BackEvent)
    }

    fun onSkipButtonClicked() {
        launchWithHandler {
            val result = setSkipLoginUseCase.executeInBackground()
            result.logError()
            result.reportError()
            // Home navigation follows whether or not the use case failed, so a failure never
            // leaves the user on the landing screen.
            sendEvent(NavigateToHome)
        }
    }
}
