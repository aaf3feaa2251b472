package app.syterio.jogu.social.ui.settings

import app.syterio.jogu.common.extensions.ignoreResult
import app.syterio.jogu.common.extensions.logError
import app.syterio.jogu.core.auth.usecase.HasTokensUseCase
import app.syterio.jogu.core.logout.LogoutUseCase
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import com.thefuntasty.mvvm.crusecases.Error
import com.thefuntasty.mvvm.crusecases.Success
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * viewState is the injected one, so isLogoutVisible below is set on the same instance the
 * view reads.
 */
class SettingsViewModel(
    private val isUserLoggedInUseCase: HasTokensUseCase,
    private val logoutUseCase: LogoutUseCase,
    override val viewState: SettingsViewState
) : BaseCrViewModel<SettingsViewState>() {

    override fun onStart() {
        setLogoutButtonVisibility()
    }

    fun doLogout() {
        launchWithHandler {
            val logoutResult = logoutUseCase.executeInBackground()
            logoutResult.ignoreResult()
            logoutResult.logError()
            // LoginRoute is opened after both result calls, whichever one the logout result matched.
            sendEvent(LoginRoute)
        }
    }

    private fun setLogoutButtonVisibility() {
        launchWithHandler {
            // Only a Success result reaches the visibility update. An Error result is logged and the run is
            // cancelled, so the button keeps its previous visibility when the check ends in Error.
            val hasTokensResult = when (val result = isUserLoggedInUseCase.executeInBackground()) {
                is Success -> result.value
                is Error -> {
                    if (result.error !is CancellationException) {
                        Timber.e(result.error)
                    }
                    throw CancellationException("Cancellation caused by ${result.error}", result.error)
                }
            }
            viewState.isLogoutVisible.value = hasTokensResult
        }
    }

    fun openProfile() {
        sendEvent(ProfileRoute)
    }

    fun openNotifications() {
        sendEvent(NotificationsRoute)
    }

    fun openHelp() {
        sendEvent(SupportRoute)
    }

    fun openPrivacyPolicy() {
        sendEvent(WebViewRoute("https://docs.example/static/doc/privacy.html"))
    }

    fun openTermsAndConditions() {
        sendEvent(WebViewRoute("https://docs.example/static/doc/tc.html"))
    }
}
