/*
 * Builds the single NavDirections the settings screen uses to reach the landing destination.
 * calledFrom goes into the Bundle as a Parcelable or a Serializable, depending on which interface
 * LandingCalledFrom implements.
 */
package app.syterio.jogu.social.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom
import java.io.Serializable

class SettingsNavDirections private constructor() {
  /**
   * navigateToLanding always passes calledFrom, so the SPLASH default applies only when this class
   * is constructed directly without an argument.
   */
  private data class NavigateToLanding(
    val `calledFrom`: LandingCalledFrom = LandingCalledFrom.SPLASH
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_landing

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(LandingCalledFrom::class.java)) {
        this.putParcelable("calledFrom",
            this@NavigateToLanding.calledFrom as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LandingCalledFrom::class.java)) {
        this.putSerializable("calledFrom",
            this@NavigateToLanding.calledFrom as java.io.Serializable)
      }
    }
  }

  companion object {
    fun navigateToLanding(calledFrom: LandingCalledFrom):
        NavDirections = NavigateToLanding(calledFrom)
  }
}
