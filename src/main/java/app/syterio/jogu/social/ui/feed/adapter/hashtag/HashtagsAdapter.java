/*
 * Lists Hashtag items with a plain ListAdapter: one view type, no footer, and every row data-bound
 * to its hashtag and to the shared listener passed to the constructor. Lists passed to submitList
 * are compared through the id and equals diff below.
 */
package app.syterio.jogu.social.ui.feed.adapter.hashtag;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.common.extensions.ViewExtensionsKt;
import app.syterio.jogu.core.data.model.api.Hashtag;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.databinding.ViewHolderHashtagBinding;

/**
 * The hashtags of a post (view_holder_hashtag), each handed to the listener when clicked.
 */
public final class HashtagsAdapter extends ListAdapter<Hashtag, HashtagsAdapter.ViewHolder> {

    private final HashtagClickListener listener;

    public HashtagsAdapter(HashtagClickListener listener) {
        // Rows match by hashtag id, and a matched row rebinds only when equals finds a change.
        super(new DiffUtil.ItemCallback<Hashtag>() {
            @Override
            public boolean areItemsTheSame(Hashtag oldItem, Hashtag newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(Hashtag oldItem, Hashtag newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row type exists, so viewType is not consulted.
        ViewHolderHashtagBinding binding = DataBindingUtil.inflate(ViewExtensionsKt.layoutInflater(parent), R.layout.view_holder_hashtag, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setVariable(BR.hashtag, getItem(position));
        holder.binding.setVariable(BR.listener, listener);
        // Applies both variables now, so a recycled row shows its new hashtag before it is drawn.
        holder.binding.executePendingBindings();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ViewHolderHashtagBinding binding;

        ViewHolder(ViewHolderHashtagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
