/*
 * Builds NavDirections for leaving the profile screen. Each companion function wraps its argument
 * in a private data class, which supplies the navigation action id and writes the argument into a
 * new Bundle.
 */
package app.syterio.jogu.social.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom
import java.io.Serializable

class ProfileNavDirections private constructor() {
  private data class NavigateToPostDetailFragment(val postId: Int) : NavDirections {
    override fun getActionId() = R.id.navigate_to_post_detail_fragment

    override fun getArguments() = Bundle().apply {
      putInt("postId", postId)
    }
  }

  private data class NavigateToLanding(val calledFrom: LandingCalledFrom = LandingCalledFrom.SPLASH) :
      NavDirections {
    override fun getActionId() = R.id.navigate_to_landing

    @Suppress("UNCHECKED_CAST")
    override fun getArguments() = Bundle().apply {
      // The branch depends on which interface LandingCalledFrom implements at run time. If it
      // implements neither Parcelable nor Serializable, no calledFrom entry is written.
      if (Parcelable::class.java.isAssignableFrom(LandingCalledFrom::class.java)) {
        putParcelable("calledFrom", this@NavigateToLanding.calledFrom as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LandingCalledFrom::class.java)) {
        putSerializable("calledFrom", this@NavigateToLanding.calledFrom as java.io.Serializable)
      }
    }
  }

  companion object {
    fun navigateToPostDetailFragment(postId: Int): NavDirections = NavigateToPostDetailFragment(postId)

    fun navigateToLanding(calledFrom: LandingCalledFrom): NavDirections = NavigateToLanding(calledFrom)
  }
}
