package app.syterio.jogu.social.ui.landing

import com.thefuntasty.mvvm.b

/** The landing screen keeps no state; its layout is chosen from the arguments. */
class LandingViewState : b

sealed class LandingEvent : com.thefuntasty.mvvm.e.a<LandingViewState>()

object NavigateToLogin : LandingEvent()

object NavigateToRegister : LandingEvent()

object NavigateToHome : LandingEvent()

object BackEvent : LandingEvent()
