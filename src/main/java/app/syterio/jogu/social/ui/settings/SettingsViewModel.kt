package app.syterio.jogu.social.ui.settings

import app.syterio.jogu.common.extensions.ignoreResult
import app.syterio.jogu.common.extensions.logError
import app.syterio.jogu.core.auth.usecase.HasTokensUseCase
import app.syterio.jogu.core.logout.LogoutUseCase
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import com.thefuntasty.mvvm.crusecases.b
import com.thefuntasty.mvvm.crusecases.e_2
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * B() returns the injected viewState, so isLogoutVisible below is set on the same instance the
 * view reads.
 */
class SettingsViewModel(
    private val isUserLoggedInUseCase: HasTokensUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val viewState: SettingsViewState
) : BaseCrViewModel<SettingsViewState>() {

    override fun B(): SettingsViewState = viewState

    override fun E() {
        setLogoutButtonVisibility()
    }

    fun doLogout() {
        J {
            val logoutResult = logoutUseCase.i()
            logoutResult.ignoreResult()
            logoutResult.logError()
            // LoginRoute is opened after both result calls, whichever one the logout result matched.
            G(LoginRoute)
        }
    }

    private fun setLogoutButtonVisibility() {
        J {
            // Only an e_2 result reaches the visibility update. A b result is logged and the run is
            // cancelled, so the button keeps its previous visibility when the check ends in b.
            val hasTokensResult = when (val result = isUserLoggedInUseCase.i()) {
                is e_2 -> result.a()
                is b -> {
                    if (result.a() !is CancellationException) {
                        Timber.e(result.a())
                    }
                    throw CancellationException("Cancellation caused by ${result.a()}", result.a())
                }
            }
            viewState.isLogoutVisible.value = hasTokensResult
        }
    }

    fun openProfile() {
        G(ProfileRoute)
    }

    fun openNotifications() {
        G(NotificationsRoute)
    }

    fun openHelp() {
        G(SupportRoute)
    }

    fun openPrivacyPolicy() {
        G(WebViewRoute("https://docs.example/static/doc/privacy.html"))
    }

    fun openTermsAndConditions() {
        G(WebViewRoute("https://docs.example/static/doc/tc.html"))
    }
}
