/*
 * Turns a tapped choice into a SelectionMade event; the dialog fragment observes it, returns the
 * item and closes.
 */
package app.syterio.jogu.social.ui.selectiondialog

import app.syterio.jogu.core.data.model.ui.selection.SelectionItem
import com.thefuntasty.mvvm.BaseViewModel

class SelectionDialogViewModel(
    override val viewState: SelectionDialogViewState
) : BaseViewModel<SelectionDialogViewState>() {

    fun onSelectionClicked(item: SelectionItem) {
        sendEvent(SelectionMade(item))
    }
}
