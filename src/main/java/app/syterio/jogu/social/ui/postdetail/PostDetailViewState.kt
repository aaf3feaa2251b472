/*
 * The view model pushes LoadingState values into postState. The observer set up in init spreads
 * each loaded Post into post, isLiked, userId and likesCount for the layout. The events below are
 * one-off navigation, share, report and error signals.
 */
package app.syterio.jogu.social.ui.postdetail

import androidx.lifecycle.MutableLiveData
import app.syterio.jogu.common.loading.state.LoadingState
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.api.Post
import com.thefuntasty.mvvm.ViewState
import com.thefuntasty.mvvm.livedata.DefaultValueLiveData

/** State of the post detail screen: the post's load state and what the layout shows of it. */
@Suppress("UNCHECKED_CAST")
class PostDetailViewState(val postId: Int) : ViewState {

    /**
     * Starts as Loading; the unchecked cast widens the shared Loading instance to
     * LoadingState<Post>.
     */
    val postState = DefaultValueLiveData(LoadingState.Loading.INSTANCE as LoadingState<Post>)

    /** The loaded post; keeps the last one while a refresh or an error is shown. */
    val post = MutableLiveData<Post>()

    val isLiked = MutableLiveData<Boolean>()

    /** The author's id, set again only when it changes. */
    val userId = MutableLiveData<Int>()

    val isCurrentUser = DefaultValueLiveData(false)

    /** Seeded when a post is loaded; the view model changes it after a like or unlike. */
    val likesCount = DefaultValueLiveData(0)

    init {
        // True while the previous state was content; it tells whether the current content is the
        // first one after a load.
        var loaded = false
        // observeForever has no lifecycle, so the mapping lasts as long as this view state does.
        postState.observeForever { state ->
            if (state.isContent) {
                val content = state.content
                post.value = content
                isLiked.value = content.liked
                // Skipping an equal id keeps userId observers from being woken when a reload
                // returns the same author.
                if (userId.value != content.user.id) userId.value = content.user.id
                // Only content that follows a non-content state seeds the count. Example: Loading,
                // then content with 5 likes, sets 5. A content with 6 likes right after keeps the
                // view model's count. Loading again, then content, seeds the count afresh.
                if (!loaded) likesCount.value = content.likes
            }
            // Any non-content state, such as a reload or an error, clears the flag, so the next
            // content reseeds likesCount.
            loaded = state.isContent
        }
    }
}

sealed class PostDetailEvent : com.thefuntasty.mvvm.event.Event<PostDetailViewState>()

object NavigateUpRequested : PostDetailEvent()

/** A guest tried what needs a login. */
object LandingRequested : PostDetailEvent()

class HashtagRequested(val hashtag: Hashtag) : PostDetailEvent()

/** The author is the logged-in user: main, on the profile tab. */
object SearchRequested : PostDetailEvent()

class UserProfile(val userId: String) : PostDetailEvent()

class PostDetailRequested(val postId: Int) : PostDetailEvent()

/** The store tab of main; the flag says whether the user is logged in. */
class ProfileRequested(val isUserLoggedIn: Boolean) : PostDetailEvent()

class ShareRequested(val post: Post) : PostDetailEvent()

object ReportRequested : PostDetailEvent()

/** The report was confirmed: an e-mail whose subject is the string resource [subjectRes]. */
class ExternalIntentRequested(val subjectRes: Int) : PostDetailEvent()

object NetworkErrorShown : PostDetailEvent()

object GenericErrorShown : PostDetailEvent()
