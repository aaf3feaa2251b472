/*
 * The view model sets userState, and the observer in init turns each loaded User into user, and
 * through it into profileImage. That observer also decides whether followersCount is reset.
 * Keeping the follower count across reloads relies on countedUser, the last user whose count was
 * applied. The events below are one-off navigation, report and error signals.
 */
package app.syterio.jogu.social.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.syterio.jogu.common.loading.state.Failing
import app.syterio.jogu.common.loading.state.LoadingState
import app.syterio.jogu.core.data.model.api.User
import app.syterio.jogu.core.data.model.ui.ProfileTab
import com.thefuntasty.mvvm.livedata.DefaultValueLiveData

/** The profile screen's view, as its layout and view model know it. */
interface ProfileView

/**
 * State of a profile: [userId] null is the signed-in user's own profile. The follower count is
 * taken from each user loaded, and then moved by the follow button alone.
 */
@Suppress("UNCHECKED_CAST")
class ProfileViewState(val userId: String?) : com.thefuntasty.mvvm.ViewState {

    /**
     * Fixed at construction: true only when no userId was given.
     */
    val isOwnProfile = DefaultValueLiveData(userId == null)
    /**
     * Starts as Loading; the unchecked cast widens the shared Loading instance.
     */
    val userState = DefaultValueLiveData(LoadingState.Loading.INSTANCE as LoadingState<User>)
    /** The last user loaded; it stays while a reload fails. */
    val user = MutableLiveData<User>()
    /**
     * Follows user, so it keeps the last photo while a reload fails.
     */
    val profileImage: LiveData<String> = Transformations.map(user) { it.photoUrl }
    val followersCount = DefaultValueLiveData(0)
    /**
     * Starts on CREATED_POSTS.
     */
    val selectedTab = MutableLiveData(ProfileTab.CREATED_POSTS)
    val appBarCollapsed = DefaultValueLiveData(false)
    /**
     * Every LoadingState is a Failing here, so each userState value passes through unchanged.
     */
    val errors: LiveData<Failing> = Transformations.map<LoadingState<User>, Failing>(userState) { it }

    /**
     * The last loaded user whose followerCount was applied; null before the first load.
     */
    private var countedUser: User? = null

    init {
        userState.observeForever { state ->
            val loaded = if (state.isContent) state.content else return@observeForever
            // A flip of the follow flag alone keeps the count the follow button has moved.
            if (countedUser?.copy(isFollowedByCurrentUser = loaded.isFollowedByCurrentUser) != loaded) {
                // Example: the counted user had 10 followers and the button moved the count to 11.
                // A reload that returns the same user, now followed but still at 10, equals the
                // copy and keeps 11. One that returns 11 differs and sets 11. The first load
                // always sets the count, since countedUser starts null.
                followersCount.value = loaded.followerCount
            }
            // Recorded after the comparison, so the next load is compared with this one.
            countedUser = loaded
            user.value = loaded
        }
    }
}

sealed class ProfileEvent : com.thefuntasty.mvvm.event.Event<ProfileViewState>()

object NavigateBackEvent : ProfileEvent()

/** The own avatar: opens the profile editor for this user. */
data class ShowUserAction(val user: User) : ProfileEvent()

data class NavigateToLandingEvent(val calledFromProfile: Boolean) : ProfileEvent()

object ShowUserOptionsEvent : ProfileEvent()

/** Report of the user [email] names (the profile's user id). */
data class SendEmailEvent(val email: String) : ProfileEvent()

object NavigateToSettingsEvent : ProfileEvent()

/** Retry handed to the designs page that is showing. */
object DesignsNavigationEvent : ProfileEvent()

object NetworkErrorEvent : ProfileEvent()

object ActionErrorEvent : ProfileEvent()
