/*
 * Binds one entry of the selection dialog. The item's icon resource goes into selectionIcon, its
 * text goes into selectionText, and tapping the row reports the item to the
 * SelectionDialogViewModel.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.syterio.jogu.core.data.model.ui.selection.SelectionItem;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.selectiondialog.SelectionDialogViewModel;

/**
 * Binding of view_holder_selection: one choice with its icon and text; a tap goes to the listener.
 */
public class ViewHolderSelectionBinding extends SocialBinding {

    public final ImageView selectionIcon;
    public final TextView selectionText;

    public ViewHolderSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.selectionIcon, R.id.selectionText));
        // views[1] and views[2] follow the order of the ids passed to super. Reordering that list
        // means changing these indexes too.
        selectionIcon = (ImageView) views[1];
        selectionText = (TextView) views[2];
    }

    @Override
    protected void bind() {
        final SelectionItem item = variable(BR.item);
        final SelectionDialogViewModel listener = variable(BR.listener);
        if (item == null) {
            return;
        }
        // getIcon is handed to setImageResource, so it must be a drawable resource id, not a URL
        // or a bitmap.
        selectionIcon.setImageResource(item.getIcon());
        selectionText.setText(item.getText());
        getRoot().setOnClickListener(v -> listener.onSelectionClicked(item));
    }
}
