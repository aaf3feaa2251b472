/*
 * LandingEvent is sealed over LandingViewState. Its four subtypes are data-free singletons, so the
 * event type alone tells the observer which screen to open.
 */
package app.syterio.jogu.social.ui.landing

import com.thefuntasty.mvvm.ViewState

/** The landing screen keeps no state; its layout is chosen from the arguments. */
class LandingViewState : ViewState

sealed class LandingEvent : com.thefuntasty.mvvm.event.Event<LandingViewState>()

object NavigateToLogin : LandingEvent()

object NavigateToRegister : LandingEvent()

object NavigateToHome : LandingEvent()

object BackEvent : LandingEvent()
