/*
 * Drives a user profile screen. onStart loads the profile into viewState.userState and, for the
 * own profile only, subscribes to refresh streams that reload or replace that user. Clicks become
 * one-off events through sendEvent. Actions that only apply to another user's profile fail fast
 * when viewState.userId is null, which the code treats as the own profile. Following is toggled
 * optimistically: the flag in userState is flipped first, then success adjusts followersCount and
 * error flips the flag back.
 */
package app.syterio.jogu.social.ui.profile

import app.syterio.jogu.common.extensions.mapContent
import app.syterio.jogu.common.extensions.updateValue
import app.syterio.jogu.common.extensions.valueOrThrow
import app.syterio.jogu.common.loading.state.LoadingState
import app.syterio.jogu.core.auth.usecase.HasTokensUseCase
import app.syterio.jogu.core.data.model.api.User
import app.syterio.jogu.core.data.model.error.NetworkConnectionException
import app.syterio.jogu.core.data.model.ui.ProfileTab
import app.syterio.jogu.core.data.model.ui.RefreshContentTarget
import app.syterio.jogu.core.usecase.following.GetUserProfileUseCase
import app.syterio.jogu.core.usecase.following.SetFollowingArgs
import app.syterio.jogu.core.usecase.following.SetFollowingUseCase
import app.syterio.jogu.core.usecase.refresh.MyProfileRefreshUseCase
import app.syterio.jogu.core.usecase.refresh.RefreshContentUseCase
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import com.thefuntasty.mvvm.crusecases.Error
import com.thefuntasty.mvvm.crusecases.Success
import kotlinx.coroutines.CancellationException
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class ProfileViewModel(
    private val observeRefreshContentUseCase: RefreshContentUseCase,
    private val observeRefreshUserUseCase: MyProfileRefreshUseCase,
    private val isUserLoggedInUseCase: HasTokensUseCase,
    private val getProfileUseCase: GetUserProfileUseCase,
    private val setFollowingUseCase: SetFollowingUseCase,
    override val viewState: ProfileViewState
) : BaseCrViewModel<ProfileViewState>() {

    // region Lifecycle

    override fun onStart() {
        loadUser()
        // Each onStart call sets these up again, and whether anything is subscribed depends on
        // isOwnProfile at that moment.
        observeRefreshContentEvents()
    }

    // endregion

    // region User events

    fun onBackClicked(): Unit =
        sendEvent(NavigateBackEvent)

    fun onAvatarClicked(): Unit =
        sendEvent(ShowUserAction(viewState.user.valueOrThrow))

    fun onFollowClicked(): Unit =
        launchWithHandler {
            // A null userId means the own profile, so the exception is thrown inside the launched
            // coroutine and goes to launchWithHandler's handler before any login check runs.
            viewState.userId ?: throw IllegalStateException(ownProfileErrorMessage())
            // A failed token check is rethrown to the same handler rather than treated as logged
            // out.
            when (val result = isUserLoggedInUseCase.executeInBackground()) {
                is Success -> if (result.value) {
                    toggleFollowingState()
                } else {
                    // Without stored tokens the follow toggle is skipped and landing is shown instead.
                    sendEvent(NavigateToLandingEvent(calledFromProfile = true))
                }
                is Error -> throw result.error
            }
        }

    fun onOptionsClicked() {
        viewState.userId ?: throw IllegalStateException(ownProfileErrorMessage())
        sendEvent(ShowUserOptionsEvent)
    }

    fun onReportUserClicked() {
        val userId = viewState.userId ?: throw IllegalStateException(ownProfileErrorMessage())
        // The report event carries the userId in its email field.
        sendEvent(SendEmailEvent(email = userId))
    }

    fun onSettingsClicked() {
        sendEvent(NavigateToSettingsEvent)
    }

    fun onRetryClicked() {
        // With a loaded profile and no error state, the designs page retries; otherwise this click
        // retries loading the profile.
        if (viewState.user.value != null && !viewState.userState.value.isError) {
            sendEvent(DesignsNavigationEvent)
        } else {
            loadUser()
        }
    }

    // endregion

    // region Core events

    fun onRefresh() {
        // With showEmpty set, userState starts at Empty instead of Loading before the request.
        loadUser(showEmpty = true)
    }

    fun selectTab(tab: ProfileTab) {
        viewState.selectedTab.value = tab
    }

    // endregion

    // region Private methods

    private fun loadUser(showEmpty: Boolean = false) =
        launchWithHandler {
            // For example, onRefresh gives Empty then Content or Error, while onStart and retry
            // give Loading first. The shared state instances are cast to LoadingState<User>, which
            // is why the class suppresses unchecked casts.
            viewState.userState.value = (if (showEmpty) LoadingState.Empty.INSTANCE else LoadingState.Loading.INSTANCE) as LoadingState<User>
            // A null userId is passed as is; this is the own-profile case.
            when (val result = getProfileUseCase.executeInBackground(viewState.userId)) {
                is Success -> viewState.userState.value = LoadingState.Content(result.value)
                is Error -> {
                    // A cancellation is neither logged nor stored, so userState stays at Loading
                    // or Empty.
                    if (result.error !is CancellationException) {
                        Timber.e(result.error)
                        viewState.userState.value = LoadingState.Error(result.error) as LoadingState<User>
                    }
                    // Every failure ends this coroutine quietly as a cancellation
                    throw CancellationException("Cancellation caused by ${result.error}", result.error)
                }
            }
        }

    private fun observeRefreshContentEvents(): Unit =
        launchWithHandler {
            // isOwnProfile is read once, so other users' profiles never subscribe to either
            // stream.
            if (viewState.isOwnProfile.value) {
                observeRefreshContent()
                observeRefreshUser()
            }
        }

    private fun observeRefreshUser() =
        observeRefreshUserUseCase.execute {
            // The pushed user replaces the state directly, with no network reload and no Loading
            // step.
            onNext { viewState.userState.value = LoadingState.Content(it.user) }
            onError { Timber.e(it) }
        }

    private fun observeRefreshContent(): Unit =
        observeRefreshContentUseCase.execute(RefreshContentTarget.MyFollowedUsers) {
            // Each followed-users refresh reloads the whole profile through the Loading path.
            onNext { loadUser() }
            onError { Timber.e(it) }
        }

    private fun setFollowingStateValue(following: Boolean) {
        viewState.userId ?: throw IllegalStateException(ownProfileErrorMessage())
        // Only the follow flag of the loaded user changes; the rest of the user object is kept.
        viewState.userState.updateValue { it.mapContent { it.copy(isFollowedByCurrentUser = following) } }
    }

    @Suppress("LongMethod")
    private fun toggleFollowingState() =
        launchWithHandler {
            val userId = viewState.userId ?: throw IllegalStateException(ownProfileErrorMessage())
            // The flag is read before the optimistic flip, and this value is the one restored on
            // error.
            val followedByCurrentUser = viewState.userState.value.getContent().isFollowedByCurrentUser
            setFollowingStateValue(!followedByCurrentUser)
            setFollowingUseCase.execute(SetFollowingArgs(userId, !followedByCurrentUser)) {
                onError {
                    Timber.e(it)
                    sendEvent(if (it is NetworkConnectionException) NetworkErrorEvent else ActionErrorEvent)
                    // Puts the flag back to its value before the click, after the error event is
                    // sent.
                    setFollowingStateValue(followedByCurrentUser)
                }
                onSuccess {
                    val user = viewState.userState.value.getContent()
                    // The flag is read after the optimistic flip. Following makes it true, so a
                    // count of 10 becomes 11. Unfollowing makes it false, so 10 becomes 9.
                    viewState.followersCount.value = viewState.followersCount.value.let {
                        if (user.isFollowedByCurrentUser) it + 1 else it - 1
                    }
                }
            }
        }

    private fun ownProfileErrorMessage() = "This method shouldn't be called for the profile of the current user"

    // endregion
}
