package app.syterio.jogu.social.ui.selectiondialog

import app.syterio.jogu.core.data.model.ui.selection.SelectionItem
import com.thefuntasty.mvvm.BaseViewModel

class SelectionDialogViewModel(
    private val viewState: SelectionDialogViewState
) : BaseViewModel<SelectionDialogViewState>() {

    override fun B(): SelectionDialogViewState = viewState

    fun onSelectionClicked(item: SelectionItem) {
        G(SelectionMade(item))
    }
}
