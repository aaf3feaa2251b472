/*
 * Builds navigation directions for the selection dialog action, putting a Selections value into
 * the argument bundle under the "selections" key. Callers get a NavDirections from the companion
 * factory. getArguments stores the value as Parcelable if it can, otherwise as Serializable, and
 * throws UnsupportedOperationException if Selections implements neither.
 */
package app.syterio.jogu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.syterio.jogu.core.data.model.ui.selection.Selections
import java.io.Serializable

class SelectionDialogDirections private constructor() {
  private data class NavigateToSelectionDialog(
    private val selections: Selections,
  ) : NavDirections {
    override fun getActionId(): Int {
      return R.id.navigate_to_selection_dialog
    }

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is made on the Selections class rather than on the instance, so every call takes
      // the same branch.
      if (Parcelable::class.java.isAssignableFrom(Selections::class.java)) {
        result.putParcelable("selections", this.selections as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Selections::class.java)) {
        result.putSerializable("selections", this.selections as Serializable)
      } else {
        throw UnsupportedOperationException(Selections::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun navigateToSelectionDialog(selections: Selections): NavDirections =
        NavigateToSelectionDialog(selections)
  }
}
