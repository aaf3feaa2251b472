/*
 * Connects the search bar to SearchViewModel in both directions. Typed text, the search key and
 * the close button go to the view model, and the observed query writes back into the bar and picks
 * which list is visible. bind() does this once, after the view model, the view state and the
 * lifecycle owner are all set.
 */
package app.syterio.jogu.social.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.search.SearchViewModel;
import app.syterio.jogu.social.ui.search.SearchViewState;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_search: the search bar typing into the view model, and the query choosing
 * between the empty-search grid and the result tabs.
 */
public class FragmentSearchBinding extends SocialBinding {

    public final EditText searchBarEditText;
    public final ImageButton searchBarCloseButton;
    public final RecyclerView recyclerView;
    public final View searchResults;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private boolean bound;

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.searchBarEditText, R.id.searchBarCloseButton, R.id.recyclerView,
                R.id.searchResults, R.id.tabLayout, R.id.viewPager));
        searchBarEditText = (EditText) views[1];
        searchBarCloseButton = (ImageButton) views[2];
        recyclerView = (RecyclerView) views[3];
        searchResults = (View) views[4];
        tabLayout = (TabLayout) views[5];
        viewPager = (ViewPager2) views[6];
    }

    @Override
    protected void bind() {
        final SearchViewModel viewModel = variable(BR.viewModel);
        SearchViewState viewState = variable(BR.viewState);
        LifecycleOwner owner = getLifecycleOwner();
        if (viewModel == null || viewState == null || owner == null || bound) {
            return;
        }
        bound = true;
        searchBarEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText in the query observer below, so
                // each change reaches onQueryChanged.
                viewModel.onQueryChanged(s.toString());
            }
        });
        searchBarEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so they keep their default handling; only the
            // search action is consumed.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            viewModel.onSearchClicked();
            return true;
        });
        // The bar is not cleared here. The empty query comes back through the observer, which
        // empties the text and switches to the grid.
        searchBarCloseButton.setOnClickListener(v -> viewModel.onQueryChanged(""));
        viewState.getQuery().observe(owner, query -> {
            // Text that already equals the query is left untouched. Without this check, a query
            // echoing what was just typed would call setText, which fires the watcher again.
            if (!query.equals(searchBarEditText.getText().toString())) {
                searchBarEditText.setText(query);
            }
            // An empty query shows the grid and hides the results: "" gives recyclerView VISIBLE
            // and searchResults GONE, while "cat" gives the reverse.
            recyclerView.setVisibility(query.isEmpty() ? View.VISIBLE : View.GONE);
            searchResults.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }
}
