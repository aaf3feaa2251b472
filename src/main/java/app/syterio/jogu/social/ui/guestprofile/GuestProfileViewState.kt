package app.syterio.jogu.social.ui.guestprofile

import com.thefuntasty.mvvm.b

/** The guest profile keeps no state. */
class GuestProfileViewState : b

sealed class GuestProfileEvent : com.thefuntasty.mvvm.e.a<GuestProfileViewState>()

object OpenFollowers : GuestProfileEvent()

object OpenFollowing : GuestProfileEvent()
