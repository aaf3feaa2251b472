/*
 * Declares the views and variables of the full post layout. The constructor takes nine child views
 * from the ids passed to the base class. The four setters store the post, the liked state, the
 * like count and the listener as binding variables. This abstract class fills no views itself;
 * ViewPostBindingImpl's bind reads the stored variables and draws them.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.core.data.model.api.Post;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.common.post.PostListener;

/**
 * Binding of view_post: a whole post with its author, design, likes, comments, description and
 * hashtags. The actions go to the PostListener.
 */
public abstract class ViewPostBinding extends SocialBinding {

    public final View author;
    public final ImageView avatar;
    public final TextView username;
    public final ImageView image;
    public final Button likeButton;
    public final TextView likesCount;
    public final Button commentButton;
    public final TextView description;
    public final RecyclerView hashtags;

    protected ViewPostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.author, R.id.avatar, R.id.username, R.id.image, R.id.likeButton, R.id.likesCount,
                R.id.commentButton, R.id.description, R.id.hashtags));
        // Each index matches its id's position in the list above, counting from 1 (author is 1,
        // hashtags is 9). Adding or reordering an id shifts every later cast.
        author = (View) views[1];
        avatar = (ImageView) views[2];
        username = (TextView) views[3];
        image = (ImageView) views[4];
        likeButton = (Button) views[5];
        likesCount = (TextView) views[6];
        commentButton = (Button) views[7];
        description = (TextView) views[8];
        hashtags = (RecyclerView) views[9];
    }

    public void setPost(Post post) {
        setVariable(BR.post, post);
    }

    /**
     * isLiked and likesCount are boxed types, so they can be left null. The implementation then
     * falls back to the post's own liked flag and like count.
     */
    public void setIsLiked(Boolean isLiked) {
        setVariable(BR.isLiked, isLiked);
    }

    public void setLikesCount(Integer likesCount) {
        setVariable(BR.likesCount, likesCount);
    }

    public void setListener(PostListener listener) {
        setVariable(BR.listener, listener);
    }
}
