/*
 * Keeps the Selections argument for the dialog's adapter; SelectionMade carries the tapped item.
 */
package app.syterio.jogu.social.ui.selectiondialog

import app.syterio.jogu.core.data.model.ui.selection.SelectionItem
import app.syterio.jogu.core.data.model.ui.selection.Selections
import com.thefuntasty.mvvm.ViewState

/** The choices the dialog was opened with. */
class SelectionDialogViewState(val selections: Selections) : ViewState

sealed class SelectionDialogEvent : com.thefuntasty.mvvm.event.Event<SelectionDialogViewState>()

/**
 * Sent by onSelectionClicked and handled in SelectionDialogFragment.
 */
class SelectionMade(val item: SelectionItem) : SelectionDialogEvent()
