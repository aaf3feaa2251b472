/*
 * Events of the guest profile screen hang off a sealed base typed to GuestProfileViewState;
 * OpenFollowers and OpenFollowing are singletons carrying no data.
 */
package app.syterio.jogu.social.ui.guestprofile

import com.thefuntasty.mvvm.ViewState

/** The guest profile keeps no state. */
class GuestProfileViewState : ViewState

sealed class GuestProfileEvent : com.thefuntasty.mvvm.event.Event<GuestProfileViewState>()

object OpenFollowers : GuestProfileEvent()

object OpenFollowing : GuestProfileEvent()
