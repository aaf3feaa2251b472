/*
 * Wires the hashtags tab: it injects its factory and error handler, lays posts out in a grid, and
 * feeds paged lists and the loading state into the adapter and placeholder. Each query the parent
 * SearchFragment emits goes to onQueryChanged, which waits for typing to pause. A post tap comes
 * back as a PostClicked event and opens that post's detail.
 */
package app.syterio.jogu.social.ui.search.searchhashtags

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.syterio.jogu.base.BaseFragment
import app.syterio.jogu.common.extensions.FragmentExtensionsKt
import app.syterio.jogu.common.ui.GridSpacingItemDecoration
import app.syterio.jogu.common.view.PlaceholderLayoutViewExtensionsKt
import app.syterio.jogu.grid.GridSpanSizeLookupKt
import app.syterio.jogu.social.R
import app.syterio.jogu.social.databinding.FragmentSearchHashtagsBinding
import app.syterio.jogu.social.di.DaggerSocialComponent
import app.syterio.jogu.social.ui.common.posts.PostsAdapter
import app.syterio.jogu.social.ui.search.SearchFragment
import app.syterio.jogu.social.ui.search.SearchNavDirections
import app.syterio.jogu.ui.common.SnackbarErrorHandler
import app.syterio.jogu.ui.mapper.FooterStateMappingKt

/**
 * The hashtags tab of search: a grid of the posts whose hashtags or description match the search
 * screen's query, paged, each opening its detail.
 */
class SearchHashtagsFragment : BaseFragment<SearchHashtagsViewModel, SearchHashtagsViewState, FragmentSearchHashtagsBinding>() {

    @JvmField
    var viewModelFactory: SearchHashtagsViewModelFactory? = null

    lateinit var snackbarErrorHandler: SnackbarErrorHandler

    /**
     * Lazy, so the adapter is built at first use in onViewCreated, after super.onViewCreated, and
     * takes the view model as its click listener.
     */
    private val adapter by lazy { PostsAdapter(viewModel) }

    override fun getLayoutId(): Int = R.layout.fragment_search_hashtags

    /**
     * checkNotNull throws IllegalStateException if the factory is requested before injection.
     */
    override fun getViewModelFactory(): SearchHashtagsViewModelFactory = checkNotNull(viewModelFactory)

    override fun injectDependencies() {
        DaggerSocialComponent.factory().create(this, socialSubcomponent).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The column count comes from resources, and the same value goes to the layout manager,
        // the span lookup and the spacing so the three agree.
        val spanCount = resources.getInteger(R.integer.posts_grid_span_count)
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            spanSizeLookup = GridSpanSizeLookupKt.createSpanSizeLookup(adapter, spanCount)
        }
        binding.recycler.addItemDecoration(GridSpacingItemDecoration(spanCount, resources.getDimensionPixelSize(R.dimen.posts_grid_spacing), false))
        binding.recycler.adapter = adapter
        viewState.posts.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // One loading state drives both the full-screen placeholder and the paging footer.
        viewState.loadingState.observe(viewLifecycleOwner) {
            PlaceholderLayoutViewExtensionsKt.bindPagingLoadingState(binding.placeholder, it)
            adapter.setFooterState(FooterStateMappingKt.toFooterState(it))
        }
        PlaceholderLayoutViewExtensionsKt.setOnSwipeRefresh(binding.placeholder) { viewModel.onRefresh() }
        // The query is typed on the search screen that holds this tab.
        (requireParentFragment() as SearchFragment).viewState.query.observe(viewLifecycleOwner) { viewModel.onQueryChanged(it) }
        // The snackbar reads the same loading state, and its retry action goes through
        // onRetryClicked.
        snackbarErrorHandler.setErrorData(object : SnackbarErrorHandler.ErrorData {
            override fun getErrors() = viewState.loadingState
            override fun getArguments() = SnackbarErrorHandler.Arguments(binding.root, null, null, false) { viewModel.onRetryClicked() }
        })
        // PostClicked here is this package's event, not the profile designs one; the detail screen
        // receives only the post id.
        observeEvent(PostClicked::class) {
            FragmentExtensionsKt.navigateTo(this, SearchNavDirections.navigateToPostDetailFragment(it.post.id), null, null)
        }
    }
}
