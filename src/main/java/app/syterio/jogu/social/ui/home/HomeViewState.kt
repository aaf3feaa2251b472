/*
 * SearchNavigation is a singleton event with no data, under HomeEvent, which is sealed and typed
 * to HomeViewState.
 */
package app.syterio.jogu.social.ui.home

import com.thefuntasty.mvvm.ViewState

/** Whether the user was logged in when the home page was built (the "is_user_logged_in_key" argument). */
class HomeViewState(val isUserLoggedIn: Boolean) : ViewState

sealed class HomeEvent : com.thefuntasty.mvvm.event.Event<HomeViewState>()

object SearchNavigation : HomeEvent()
