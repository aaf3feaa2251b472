/*
 * Binds feed posts into data-bound view_post rows and leaves footer rows to FooterAdapter.
 * setLikedStates swaps in the screen's likes map and rebinds the rows. For each post,
 * onBindViewHolder prefers the map's entry over the post's own flag and count, so a like shows
 * without reloading the page.
 */
package app.syterio.jogu.social.ui.feed.adapter;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.adapter.FooterAdapter;
import app.syterio.jogu.common.extensions.ViewExtensionsKt;
import app.syterio.jogu.core.data.model.api.Post;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.common.post.PostListener;
import app.syterio.jogu.social.databinding.ViewPostBinding;
import app.syterio.jogu.social.ui.feed.LikedState;

import java.util.Collections;
import java.util.Map;

/**
 * The feed's paged posts (view_post) with the paging footer last. A like changed on the screen
 * (likedStates, by post id) is shown over the post's own flag and count.
 */
public final class FeedAdapter extends FooterAdapter<Post> {

    /**
     * 0 is the post type, so FooterAdapter's footer type must differ from it.
     */
    private static final int VIEW_TYPE_POST = 0;

    private final PostListener listener;
    /**
     * Starts empty so binding works before the first setLikedStates call.
     */
    private Map<Integer, LikedState> likedStates = Collections.emptyMap();

    public FeedAdapter(PostListener listener) {
        // The same id means the same post; equals decides whether its contents changed.
        super(new DiffUtil.ItemCallback<Post>() {
            @Override
            public boolean areItemsTheSame(Post oldItem, Post newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(Post oldItem, Post newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
    }

    public void setLikedStates(Map<Integer, LikedState> likedStates) {
        this.likedStates = likedStates;
        // Marks positions 0 through count−2 as changed, so bound posts rebind with the new map;
        // with 11 items that is a range of 10 from position 0.
        notifyItemRangeChanged(0, getItemCount() - 1);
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
        ViewPostBinding binding = DataBindingUtil.inflate(ViewExtensionsKt.layoutInflater(parent), R.layout.view_post, parent, false);
        return new PostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof PostViewHolder)) {
            super.onBindViewHolder(holder, position);
            return;
        }
        Post post = getItem(position);
        // A null item leaves the holder with whatever it was last bound to.
        if (post == null) {
            return;
        }
        // Post 7 with liked false and 12 likes, and a map entry 7 → LikedState(true, 13), shows as
        // liked with 13; without the entry it shows false and 12.
        LikedState likedState = likedStates.get(post.getId());
        ViewPostBinding binding = ((PostViewHolder) holder).binding;
        binding.setPost(post);
        binding.setIsLiked(likedState != null ? likedState.getLiked() : post.getLiked());
        binding.setLikesCount(likedState != null ? likedState.getLikes() : post.getLikes());
        binding.setListener(listener);
        binding.executePendingBindings();
    }

    static final class PostViewHolder extends RecyclerView.ViewHolder {
        final ViewPostBinding binding;

        PostViewHolder(ViewPostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
