/*
 * Runs a step-by-step sign-in screen whose current step is held in viewState.authMode. Each
 * Continue press checks the fields that step needs and, only if they pass, starts a background use
 * case. The email check moves the screen to LOGIN or REGISTRATION, depending on whether the
 * address is already used. A successful login or signup sends a navigation event. Progress and
 * failures are written to viewState.resource, while validation problems and navigation go out as
 * one-off events; Cancel steps back, stopping the step's use case and clearing its fields.
 */
package app.syterio.jogu.social.ui.login

import app.syterio.jogu.common.extensions.cancel
import app.syterio.jogu.common.extensions.valueOrThrow
import app.syterio.jogu.common.loading.state.Resource
import app.syterio.jogu.common.tools.validation.EmailValidator
import app.syterio.jogu.common.tools.validation.LengthValidator
import app.syterio.jogu.common.tools.validation.UsernameValidator
import app.syterio.jogu.core.auth.usecase.CheckEmailIsAlreadyUsedArgs
import app.syterio.jogu.core.auth.usecase.CheckEmailIsAlreadyUsedUseCase
import app.syterio.jogu.core.auth.usecase.LoginArgs
import app.syterio.jogu.core.auth.usecase.LoginUseCase
import app.syterio.jogu.core.auth.usecase.SignupArgs
import app.syterio.jogu.core.auth.usecase.SignupUseCase
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import com.thefuntasty.mvvm.crusecases.Error
import com.thefuntasty.mvvm.crusecases.Success
import kotlinx.coroutines.CancellationException
import timber.log.Timber

class LoginViewModel(
    private val checkEmailIsAlreadyUsedUseCase: CheckEmailIsAlreadyUsedUseCase,
    private val loginUseCase: LoginUseCase,
    private val signupUseCase: SignupUseCase,
    private val emailValidator: EmailValidator,
    private val usernameValidator: UsernameValidator,
    private val passwordValidator: LengthValidator,
    override val viewState: LoginViewState
) : BaseCrViewModel<LoginViewState>() {

    private fun isEmailValid(): Boolean = emailValidator.isValidEmail(viewState.email.valueOrThrow)

    private fun isUsernameValid(): Boolean = usernameValidator.isValidUsername(viewState.username.valueOrThrow)

    private fun isPasswordValid(): Boolean = passwordValidator.isValidLength(viewState.password.valueOrThrow)

    /**
     * Dispatches on the current step, so the same Continue button validates the email, the
     * password, or the username and password depending on authMode.
     */
    private fun processAuthMode() {
        when (viewState.authMode.value) {
            AuthMode.EMAIL_CHECK -> validateEmailStep()
            AuthMode.LOGIN -> validatePasswordStep()
            AuthMode.REGISTRATION -> validateRegistrationStep()
        }
    }

    private fun checkIfEmailIsAlreadyUsed() {
        launchWithHandler {
            showLoading()
            // Success carries a Boolean. For example, true for an address that already has an
            // account switches to LOGIN, which asks only for the password, and false switches to
            // REGISTRATION.
            when (val result = checkEmailIsAlreadyUsedUseCase.executeInBackground(CheckEmailIsAlreadyUsedArgs(viewState.email.valueOrThrow))) {
                is Success -> {
                    val newAuthMode = if (result.value) AuthMode.LOGIN else AuthMode.REGISTRATION
                    // Loading is cleared before the step changes, so the new step does not open
                    // with the spinner still showing.
                    setIdle()
                    setAuthMode(newAuthMode)
                }
                is Error -> {
                    val error = result.error
                    // cancellation is not reported as an error
                    if (error !is CancellationException) {
                        Timber.e(error)
                        showError(error)
                    }
                    throw CancellationException("Cancellation caused by $error", error)
                }
            }
        }
    }

    /**
     * Uses the email confirmed by the email-check step together with the password just validated.
     */
    private fun performLoginAction() {
        launchWithHandler {
            showLoading()
            val result = loginUseCase.executeInBackground(
                LoginArgs(
                    viewState.email.valueOrThrow,
                    viewState.password.valueOrThrow
                )
            )
            when (result) {
                is Success -> {
                    setIdle()
                    // Only success leaves the screen. Failure stays on the LOGIN step, so the user
                    // can retry with a different password.
                    sendEvent(LoginViewEvent.NavigateToHome)
                }
                is Error -> {
                    val error = result.error
                    // cancellation is not reported as an error
                    if (error !is CancellationException) {
                        Timber.e(error)
                        showError(error)
                    }
                    throw CancellationException("Cancellation caused by $error", error)
                }
            }
        }
    }

    private fun performRegistrationAction() {
        launchWithHandler {
            showLoading()
            val result = signupUseCase.executeInBackground(
                SignupArgs(
                    viewState.email.valueOrThrow,
                    viewState.username.valueOrThrow,
                    viewState.password.valueOrThrow
                )
            )
            when (result) {
                is Success -> {
                    setIdle()
                    sendEvent(LoginViewEvent.NavigateToHome)
                }
                is Error -> {
                    val error = result.error
                    // cancellation is not reported as an error
                    if (error !is CancellationException) {
                        Timber.e(error)
                        showError(error)
                    }
                    throw CancellationException("Cancellation caused by $error", error)
                }
            }
        }
    }

    // ------ steps validation ------

    private fun validateEmailStep() {
        // An invalid email only raises an event and never reaches the network check.
        if (!isEmailValid()) showInvalidEmail() else checkIfEmailIsAlreadyUsed()
    }

    private fun validatePasswordStep() {
        if (!isPasswordValid()) showInvalidPassword() else performLoginAction()
    }

    private fun validateRegistrationStep() {
        // Both validators run before deciding, so every bad field is reported at once. For
        // example, a bad username and a short password send InvalidUsername and then
        // InvalidPassword, and signup is not started.
        val validUsername = if (!isUsernameValid()) {
            showInvalidUsername()
            false
        } else true
        val validPassword = if (!isPasswordValid()) {
            showInvalidPassword()
            false
        } else true
        if (validUsername && validPassword) performRegistrationAction()
    }

    // ------ clearing data & reset ------

    private fun clearPasswordAndReset() {
        // Cancels the login use case before clearing, so a login still running is not left to
        // finish for a step the user has already left. The email is kept for the email-check step.
        loginUseCase.cancel()
        viewState.password.value = ""
        setIdle()
    }

    private fun clearUsernameAndPasswordAndReset() {
        // Same order as the login reset, but it also clears the username that only registration
        // collects.
        signupUseCase.cancel()
        viewState.username.value = ""
        viewState.password.value = ""
        setIdle()
    }

    // ------ manipulate view state ------

    private fun setIdle() {
        // Idle replaces both Loading and Failure, clearing any spinner or error left from the
        // previous call.
        viewState.resource.value = Resource.Idle.INSTANCE
    }

    private fun showLoading() {
        viewState.resource.value = Resource.Loading.INSTANCE
    }

    private fun setAuthMode(authMode: AuthMode) {
        viewState.authMode.value = authMode
    }

    private fun showError(throwable: Throwable) {
        // The Throwable is kept inside the resource, so the view can decide how to present it.
        viewState.resource.value = Resource.Failure(throwable)
    }

    private fun showInvalidEmail() {
        sendEvent(LoginViewEvent.InvalidEmail)
    }

    private fun showInvalidPassword() {
        sendEvent(LoginViewEvent.InvalidPassword)
    }

    private fun showInvalidUsername() {
        sendEvent(LoginViewEvent.InvalidUsername)
    }

    /**
     * On the first step, Cancel leaves the screen. On a later step it returns to EMAIL_CHECK and
     * discards the data of the step it left.
     */
    fun onCancelClicked() {
        when (viewState.authMode.value) {
            AuthMode.EMAIL_CHECK -> sendEvent(LoginViewEvent.NavigateBack)
            AuthMode.LOGIN -> {
                setAuthMode(AuthMode.EMAIL_CHECK)
                clearPasswordAndReset()
            }
            AuthMode.REGISTRATION -> {
                setAuthMode(AuthMode.EMAIL_CHECK)
                clearUsernameAndPasswordAndReset()
            }
        }
    }

    /**
     * All validation and network work behind Continue starts from processAuthMode.
     */
    fun onContinueClicked() {
        processAuthMode()
    }

    /**
     * Opening the terms is left to the view through an event; no state changes here.
     */
    fun onTermsClicked() {
        sendEvent(LoginViewEvent.OpenTerms)
    }

    /**
     * Closing is also sent as an event, so the view performs the actual close.
     */
    fun onLoginScreenClosed() {
        sendEvent(LoginViewEvent.CloseScreen)
    }
}
