/*
 * Binds the user search results inside the placeholder layout that is the root view. The
 * constructor tags the list as content and the other three views by state; bind() stays empty.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.common.ui.PlaceholderLayoutView;
import app.syterio.jogu.common.view.PlaceholderLayoutViewExtensionsKt;
import app.syterio.jogu.social.R;

/**
 * Binding of fragment_search_users: the users list in a placeholder layout with its empty,
 * loading and error views.
 */
public class FragmentSearchUsersBinding extends SocialBinding {

    public final PlaceholderLayoutView placeholder;
    public final RecyclerView recycler;

    public FragmentSearchUsersBinding(DataBindingComponent bindingComponent, View root) {
        // The ids get indices 1 to 4 in the order listed, so count reaches 5 and the casts below
        // read slots 1 to 4.
        super(bindingComponent, root, ids(R.id.recycler, R.id.empty, R.id.loading, R.id.error));
        placeholder = (PlaceholderLayoutView) root;
        recycler = (RecyclerView) views[1];
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag(recycler, "content");
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag((View) views[2], "empty");
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag((View) views[3], "loading");
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag((View) views[4], "error");
    }
}
