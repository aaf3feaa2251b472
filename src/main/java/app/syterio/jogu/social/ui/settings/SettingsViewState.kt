/*
 * Holds whether the log-out row is shown, plus the routes the settings view model can send.
 */
package app.syterio.jogu.social.ui.settings

import androidx.lifecycle.MutableLiveData
import com.thefuntasty.mvvm.ViewState

/** The log-out row shows only for a logged-in user. */
class SettingsViewState : ViewState {
    /**
     * Starts false, so the row stays hidden until something sets it to true.
     */
    val isLogoutVisible = MutableLiveData(false)
}

sealed class SettingsEvent : com.thefuntasty.mvvm.event.Event<SettingsViewState>()

object LoginRoute : SettingsEvent()

object ProfileRoute : SettingsEvent()

object NotificationsRoute : SettingsEvent()

object SupportRoute : SettingsEvent()

data class WebViewRoute(val url: String) : SettingsEvent()
