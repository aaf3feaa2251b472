/*
 * Binds the profile designs list, whose root view is itself the placeholder layout. The
 * constructor tags the recycler, empty, loading and error views for the placeholder, and bind()
 * sends retry taps and pull-to-refresh to ProfileDesignsViewModel.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.common.ui.PlaceholderLayoutView;
import app.syterio.jogu.common.view.PlaceholderLayoutViewExtensionsKt;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.profile.designs.ProfileDesignsViewModel;

/**
 * Binding of fragment_profile_designs: the grid and the placeholder's empty, loading and error
 * views, whose retry goes to the view model; pulling the list refreshes it.
 */
public class FragmentProfileDesignsBinding extends SocialBinding {

    public final PlaceholderLayoutView placeholder;
    public final RecyclerView recycler;
    public final View retry;

    public FragmentProfileDesignsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.recycler, R.id.empty, R.id.loading, R.id.error, R.id.retry));
        // The root is cast directly rather than looked up, since none of the ids passed to ids()
        // names it.
        placeholder = (PlaceholderLayoutView) root;
        recycler = (RecyclerView) views[1];
        retry = (View) views[5];
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag(recycler, "content");
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag((View) views[2], "empty");
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag((View) views[3], "loading");
        PlaceholderLayoutViewExtensionsKt.applyPlaceholderTag((View) views[4], "error");
    }

    @Override
    protected void bind() {
        // There is no once-only guard and no lifecycle owner. Each rebind that has a view model
        // sets the retry listener again, replacing the previous one, and until a view model is set
        // nothing is wired.
        final ProfileDesignsViewModel viewModel = variable(BR.viewModel);
        if (viewModel == null) {
            return;
        }
        retry.setOnClickListener(v -> viewModel.onRetryClicked());
        PlaceholderLayoutViewExtensionsKt.setOnSwipeRefresh(placeholder, () -> {
            viewModel.onRefresh();
            return kotlin.Unit.INSTANCE;
        });
    }
}
