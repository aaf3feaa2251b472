/*
 * Builds NavDirections for four destinations from search: posts for a hashtag, post detail, a
 * profile and the main screen. Callers reach them only through the companion's factory functions.
 * Each one returns a private data class whose getActionId names the navigation action and whose
 * getArguments copies its fields into a fresh Bundle under fixed keys. Because they are data
 * classes, two directions built with equal arguments compare equal.
 */
package app.syterio.jogu.social.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.api.Hashtag
import java.io.Serializable

class SearchNavDirections private constructor() {
  private data class NavigateToPostsForHashtag(val hashtag: Hashtag) : NavDirections {
    override fun getActionId() = R.id.navigate_to_posts_for_hashtag

    @Suppress("UNCHECKED_CAST")
    override fun getArguments() = Bundle().apply {
      // Hashtag is stored as a Parcelable if its class implements Parcelable, otherwise as a
      // Serializable. Unlike the landing directions, a type that is neither makes getArguments
      // throw instead of omitting the entry.
      if (Parcelable::class.java.isAssignableFrom(Hashtag::class.java)) {
        putParcelable("hashtag", this@NavigateToPostsForHashtag.hashtag as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Hashtag::class.java)) {
        putSerializable("hashtag", this@NavigateToPostsForHashtag.hashtag as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(Hashtag::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
    }
  }

  private data class NavigateToPostDetailFragment(val postId: Int) : NavDirections {
    override fun getActionId() = R.id.navigate_to_post_detail_fragment

    override fun getArguments() = Bundle().apply {
      putInt("postId", postId)
    }
  }

  private data class NavigateToProfile(val userId: String?) : NavDirections {
    override fun getActionId() = R.id.navigate_to_profile

    override fun getArguments() = Bundle().apply {
      // userId may be null. putString then stores a null value under user_id instead of leaving
      // the key out.
      putString("user_id", userId)
    }
  }

  private data class NavigateToMain(
          val navigateToStore: Boolean = false,
          val navigateToProfile: Boolean = false,
          val isUserLoggedIn: Boolean = false
  ) : NavDirections {
    override fun getActionId() = R.id.navigate_to_main

    override fun getArguments() = Bundle().apply {
      putBoolean("navigateToStore", this@NavigateToMain.navigateToStore)
      putBoolean("navigateToProfile", this@NavigateToMain.navigateToProfile)
      putBoolean("isUserLoggedIn", this@NavigateToMain.isUserLoggedIn)
    }
  }

  companion object {
    fun navigateToPostsForHashtag(hashtag: Hashtag): NavDirections =
            NavigateToPostsForHashtag(hashtag)

    fun navigateToPostDetailFragment(postId: Int): NavDirections =
            NavigateToPostDetailFragment(postId)

    fun navigateToProfile(userId: String?): NavDirections = NavigateToProfile(userId)

    /**
     * All three flags default to false, so navigateToMain() with no arguments writes three false
     * booleans into the Bundle.
     */
    fun navigateToMain(
            navigateToStore: Boolean = false,
            navigateToProfile: Boolean = false,
            isUserLoggedIn: Boolean = false
    ): NavDirections = NavigateToMain(navigateToStore, navigateToProfile, isUserLoggedIn)
  }
}
