/*
 * Holds the login screen's editable fields and request status as LiveData, so the layout and the
 * view model share one set of values. The sealed LoginViewEvent set carries one-off navigation and
 * validation results.
 */
package app.syterio.jogu.social.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.syterio.jogu.common.loading.state.Resource
import app.syterio.jogu.ui.common.LoadingButton
import app.syterio.jogu.ui.mapper.LoadingButtonMappingKt
import com.thefuntasty.mvvm.ViewState
import com.thefuntasty.mvvm.livedata.DefaultValueLiveData

/** Fields of the login screen, its step, and the state of the running request. */
class LoginViewState : ViewState {
    /**
     * The text fields start as empty strings, not null.
     */
    val email = MutableLiveData("")
    val username = MutableLiveData("")
    val password = MutableLiveData("")
    /**
     * Starts at EMAIL_CHECK.
     */
    val authMode = DefaultValueLiveData(AuthMode.EMAIL_CHECK)
    /**
     * Starts at Idle, before any request.
     */
    val resource = MutableLiveData<Resource<*>>(Resource.Idle.INSTANCE)
    /**
     * Recomputed from each resource value by toLoadingButton; Transformations.map only runs while
     * the result has an active observer.
     */
    val loadingState: LiveData<LoadingButton.LoadingState> = Transformations.map(resource) { LoadingButtonMappingKt.toLoadingButton(it) }

    /** The request's failures, for the snackbar. */
    val errors: LiveData<Resource<*>> get() = resource
}

sealed class LoginViewEvent : com.thefuntasty.mvvm.event.Event<LoginViewState>() {
    object NavigateToHome : LoginViewEvent()
    object InvalidEmail : LoginViewEvent()
    object InvalidPassword : LoginViewEvent()
    object InvalidUsername : LoginViewEvent()
    object NavigateBack : LoginViewEvent()
    object CloseScreen : LoginViewEvent()
    object OpenTerms : LoginViewEvent()
}
