/*
 * Collects the navigation requests the main screen can issue, each pairing a navigation action id
 * with a Bundle of arguments. Callers go through the companion factories only, since the
 * constructor is private. Actions without arguments become ActionOnlyNavDirections, the selection
 * dialog request is delegated to SelectionDialogDirections, and the rest are private data classes
 * that build their Bundle in getArguments. The receiving destination must read the same Bundle
 * keys that are written here.
 */
package app.syterio.jogu.social.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.syterio.jogu.R
import app.syterio.jogu.SelectionDialogDirections
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.api.User
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom
import app.syterio.jogu.core.data.model.ui.selection.Selections
import java.io.Serializable

class MainFragmentDirections private constructor() {
  /**
   * The companion factory always passes calledFrom, so the SPLASH default applies only when this
   * class is constructed directly.
   */
  private data class NavigateToLanding(
    val calledFrom: LandingCalledFrom = LandingCalledFrom.SPLASH,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.navigate_to_landing

    @Suppress("Cast_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Unlike the other object arguments, there is no else branch here: a type that is neither
        // Parcelable nor Serializable would yield a Bundle with no "calledFrom" key instead of an
        // exception. A Kotlin enum takes the Serializable branch because java.lang.Enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(LandingCalledFrom::class.java)) {
          result.putParcelable("calledFrom", this.calledFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LandingCalledFrom::class.java)) {
          result.putSerializable("calledFrom", this.calledFrom as Serializable)
        }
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
        // The branch depends on the declared Hashtag class rather than the instance, so every call
        // takes the same path; Parcelable is preferred when both interfaces are present.
        if (Parcelable::class.java.isAssignableFrom(Hashtag::class.java)) {
          result.putParcelable("hashtag", this.hashtag as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Hashtag::class.java)) {
          result.putSerializable("hashtag", this.hashtag as Serializable)
        } else {
          // This is raised when navigation reads the arguments, not when navigateToPostsForHashtag
          // creates the object.
          throw UnsupportedOperationException(Hashtag::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class NavigateToPostDetailFragment(
    val postId: Int,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.navigate_to_postDetailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A primitive int needs no type check and is written directly under "postId".
        result.putInt("postId", this.postId)
        return result
      }
  }

  private data class NavigateToEditProfileFragment(
    val user: User,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.navigate_to_edit_profile_fragment

    @Suppress("Cast_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The whole User object is stored under "user", so the edit-profile screen receives the
        // object itself rather than an id.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("user", this.user as Serializable)
        } else {
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class NavigateToImagePickerFragment(
    val openPrintUpload: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.navigate_to_imagePickerFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The data class defaults to false, but the factory requires the value, so callers must
        // always decide it.
        result.putBoolean("openPrintUpload", this.openPrintUpload)
        return result
      }
  }

  private data class NavigateToProfile(
    val userId: String?,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.navigate_to_profile

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key is "user_id" even though the field is userId; a null id is stored as a null
        // value under that key.
        result.putString("user_id", this.userId)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections returns an empty arguments Bundle, so the search and settings
     * destinations receive no arguments.
     */
    public fun navigateToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_searchFragment)

    public fun navigateToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_settingsFragment)

    /**
     * The action id and argument keys come from SelectionDialogDirections, not from this class.
     */
    public fun navigateToSelectionDialog(selections: Selections): NavDirections =
        SelectionDialogDirections.navigateToSelectionDialog(selections)

    public fun navigateToLanding(calledFrom: LandingCalledFrom): NavDirections =
        NavigateToLanding(calledFrom)

    public fun navigateToPostsForHashtag(hashtag: Hashtag): NavDirections =
        NavigateToPostsForHashtag(hashtag)

    public fun navigateToPostDetailFragment(postId: Int): NavDirections =
        NavigateToPostDetailFragment(postId)

    public fun navigateToEditProfileFragment(user: User): NavDirections =
        NavigateToEditProfileFragment(user)

    public fun navigateToImagePickerFragment(openPrintUpload: Boolean): NavDirections =
        NavigateToImagePickerFragment(openPrintUpload)

    public fun navigateToProfile(userId: String?): NavDirections = NavigateToProfile(userId)
  }
}
