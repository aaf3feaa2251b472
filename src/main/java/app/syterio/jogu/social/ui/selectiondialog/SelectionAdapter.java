/*
 * Shows a list of selection items. Each row is bound through data binding to its item and to the
 * view model, which receives the click. The list comes in once through the constructor and is read
 * directly by getItemCount and onBindViewHolder.
 */
package app.syterio.jogu.social.ui.selectiondialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.core.data.model.ui.selection.SelectionItem;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.databinding.ViewHolderSelectionBinding;

import java.util.List;

/**
 * The dialog's choices, each bound to view_holder_selection with the view model as its listener.
 */
public final class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder> {

    private final SelectionDialogViewModel listener;
    private final List<SelectionItem> items;

    public SelectionAdapter(SelectionDialogViewModel listener, List<SelectionItem> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the holder's view itself.
        ViewHolderSelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_holder_selection, parent, false);
        return new SelectionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        holder.binding.setVariable(BR.item, items.get(position));
        holder.binding.setVariable(BR.listener, listener);
        // Applies the bindings at once, so a recycled row shows the new item before it is
        // measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class SelectionViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can set variables on the row without looking its views up
         * again.
         */
        final ViewHolderSelectionBinding binding;

        SelectionViewHolder(ViewHolderSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
