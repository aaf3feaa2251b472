/*
 * Chooses the first screen: onStart runs ShouldShowLandingUseCase and, on success only, sends
 * NavigateToStartEvent with its landing flag and logged-in flag. A failed result sends no event.
 */
package app.syterio.jogu.ui.navigation

import app.syterio.jogu.core.auth.usecase.ShouldShowLandingUseCase
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel

/**
 * Decides the start screen once the activity starts: landing without tokens or a skipped login,
 * main otherwise.
 */
class NavigationViewModel(
    private val shouldShowLandingUseCase: ShouldShowLandingUseCase,
    override val viewState: NavigationViewState
) : BaseCrViewModel<NavigationViewState>() {

    override fun onStart() {
        shouldShowLandingUseCase.execute {
            onSuccess { sendEvent(NavigateToStartEvent(it.isNavigateToLanding, it.isUserLoggedIn)) }
        }
    }
}
