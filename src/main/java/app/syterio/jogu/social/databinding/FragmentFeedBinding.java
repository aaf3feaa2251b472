/*
 * A concrete binding for the feed screen. It fixes the view fields and tags each placeholder child
 * with the getName value of the state it stands for, so the tags follow the state objects rather
 * than literal strings. It adds no bind step, so tryAgain has no listener unless a caller sets
 * one.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.common.ui.PlaceholderLayoutState;
import app.syterio.jogu.common.ui.PlaceholderLayoutView;
import app.syterio.jogu.common.view.PlaceholderLayoutViewExtensionsKt;
import app.syterio.jogu.social.R;

/**
 * Binding of fragment_feed: the posts list inside a placeholder layout whose loading, empty and
 * error children are registered here, and the error's try-again button.
 */
public class FragmentFeedBinding extends SocialBinding {

    public final PlaceholderLayoutView placeholder;
    public final RecyclerView recycler;
    public final Button tryAgain;

    public FragmentFeedBinding(DataBindingComponent bindingComponent, View root) {
        // The ids fill views[1] to views[5] in this order. Loading, empty and error are kept only
        // as tagged views, not as fields.
        super(bindingComponent, root, ids(R.id.recycler, R.id.loading, R.id.empty, R.id.error, R.id.tryAgain));
        // The root carries the layout tag, so it is bound as the root and not by its id.
        placeholder = (PlaceholderLayoutView) root;
        recycler = (RecyclerView) views[1];
        tryAgain = (Button) views[5];
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag(recycler, PlaceholderLayoutState.Content.INSTANCE.getName());
        // views[2] to views[4] are the loading, empty and error children, in the order of the ids.
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag((View) views[2], PlaceholderLayoutState.Loading.INSTANCE.getName());
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag((View) views[3], PlaceholderLayoutState.Empty.INSTANCE.getName());
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag((View) views[4], PlaceholderLayoutState.Error.INSTANCE.getName());
    }
}
