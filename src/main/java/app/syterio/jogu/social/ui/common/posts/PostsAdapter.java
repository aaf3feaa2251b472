/*
 * Shows PostBase items from a FooterAdapter as data-bound post rows and leaves footer rows to the
 * base class. getItemViewType and onCreateViewHolder sort positions into footer and post types.
 * onBindViewHolder then fills each post row with its item and with the single listener given to
 * the constructor, which clicks in the row layout reach.
 */
package app.syterio.jogu.social.ui.common.posts;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.adapter.FooterAdapter;
import app.syterio.jogu.common.extensions.ViewExtensionsKt;
import app.syterio.jogu.core.data.model.api.PostBase;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.databinding.ViewHolderPostBinding;

/**
 * A paged grid of posts (view_holder_post) with the paging footer last; a click on a post goes to
 * the listener, the screen's view model.
 */
public final class PostsAdapter<VM extends PostActionListener> extends FooterAdapter<PostBase> {

    /**
     * Post rows use 0, so the footer type from FooterAdapter has to be a different value, or
     * footer rows would be built as posts.
     */
    private static final int VIEW_TYPE_POST = 0;

    private final VM listener;

    public PostsAdapter(VM listener) {
        // Rows count as the same post when their ids match, and they are rebound only when equals
        // finds that the contents changed.
        super(new DiffUtil.ItemCallback<PostBase>() {
            @Override
            public boolean areItemsTheSame(PostBase oldItem, PostBase newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(PostBase oldItem, PostBase newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return isFooterPosition(position) ? super.getItemViewType(position) : VIEW_TYPE_POST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_POST) {
            return super.onCreateViewHolder(parent, viewType);
        }
        ViewHolderPostBinding binding = DataBindingUtil.inflate(ViewExtensionsKt.layoutInflater(parent), R.layout.view_holder_post, parent, false);
        return new PostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder that is not a PostViewHolder came from the base class (the footer), so the base
        // class binds it.
        if (!(holder instanceof PostViewHolder)) {
            super.onBindViewHolder(holder, position);
            return;
        }
        ViewHolderPostBinding binding = ((PostViewHolder) holder).binding;
        binding.setVariable(BR.post, getItem(position));
        binding.setVariable(BR.listener, listener);
        // executePendingBindings applies the variables now, so a recycled row shows its new post
        // before it is drawn or measured.
        binding.executePendingBindings();
    }

    static final class PostViewHolder extends RecyclerView.ViewHolder {
        final ViewHolderPostBinding binding;

        PostViewHolder(ViewHolderPostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
