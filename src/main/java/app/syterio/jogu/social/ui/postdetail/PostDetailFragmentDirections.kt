/*
 * Gathers the navigation requests available from the post detail screen. The private constructor
 * leaves the companion factories as the only way in. Each private data class turns its fields into
 * a Bundle inside getArguments under fixed keys. Object arguments are stored after a
 * Parcelable-then-Serializable check on their declared type, while booleans, ints and strings are
 * written directly. Because these are data classes, two requests with equal arguments compare
 * equal.
 */
package app.syterio.jogu.social.ui.postdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom
import java.io.Serializable

class PostDetailFragmentDirections private constructor() {
  private data class NavigateToLanding(
    val calledFrom: LandingCalledFrom = LandingCalledFrom.SPLASH,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.navigate_to_landing

    @Suppress("Cast_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // With no else branch, a type matching neither interface produces an empty Bundle rather
        // than an exception.
        if (Parcelable::class.java.isAssignableFrom(LandingCalledFrom::class.java)) {
          result.putParcelable("calledFrom", this.calledFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LandingCalledFrom::class.java)) {
          result.putSerializable("calledFrom", this.calledFrom as Serializable)
        }
        return result
      }
  }

  /**
   * Three independent flags for the main screen, each defaulting to false both here and in the
   * factory.
   */
  private data class NavigateToMain(
    val navigateToStore: Boolean = false,
    val navigateToProfile: Boolean = false,
    val isUserLoggedIn: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.navigate_to_main

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // All three keys are written unconditionally, so the receiver always finds them, even when
        // they are false.
        result.putBoolean("navigateToStore", this.navigateToStore)
        result.putBoolean("navigateToProfile", this.navigateToProfile)
        result.putBoolean("isUserLoggedIn", this.isUserLoggedIn)
        return result
      }
  }

  private data class NavigateToPostsForHashtag(
    val hashtag: Hashtag,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.navigate_to_posts_for_hashtag

    @Suppress("Cast_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, on the declared Hashtag class.
        if (Parcelable::class.java.isAssignableFrom(Hashtag::class.java)) {
          result.putParcelable("hashtag", this.hashtag as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Hashtag::class.java)) {
          result.putSerializable("hashtag", this.hashtag as Serializable)
        } else {
          // This is thrown lazily from getArguments, not from navigateToPostsForHashtag.
          throw UnsupportedOperationException(Hashtag::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class NavigateToProfile(
    val userId: String?,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.navigate_to_profile

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A null userId is stored as a null value under "user_id".
        result.putString("user_id", this.userId)
        return result
      }
  }

  private data class NavigateToPostDetail(
    val postId: Int,
  ) : NavDirections {
    /**
     * This action id differs from navigate_to_postDetailFragment on the main screen, but the
     * argument key "postId" is the same.
     */
    public override fun getActionId(): Int = R.id.navigate_to_post_detail

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("postId", this.postId)
        return result
      }
  }

  public companion object {
    public fun navigateToLanding(calledFrom: LandingCalledFrom): NavDirections =
        NavigateToLanding(calledFrom)

    /**
     * Named defaults let callers set any single flag. For example,
     * navigateToMain(navigateToProfile = true) yields navigateToStore=false,
     * navigateToProfile=true, isUserLoggedIn=false.
     */
    public fun navigateToMain(
      navigateToStore: Boolean = false,
      navigateToProfile: Boolean = false,
      isUserLoggedIn: Boolean = false,
    ): NavDirections = NavigateToMain(navigateToStore, navigateToProfile, isUserLoggedIn)

    public fun navigateToPostsForHashtag(hashtag: Hashtag): NavDirections =
        NavigateToPostsForHashtag(hashtag)

    public fun navigateToProfile(userId: String?): NavDirections = NavigateToProfile(userId)

    public fun navigateToPostDetail(postId: Int): NavDirections = NavigateToPostDetail(postId)
  }
}
