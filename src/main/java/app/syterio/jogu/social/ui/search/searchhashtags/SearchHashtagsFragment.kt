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

    private val adapter by lazy { PostsAdapter(N1()) }

    override fun getLayoutId(): Int = R.layout.fragment_search_hashtags

    override fun getViewModelFactory(): SearchHashtagsViewModelFactory = checkNotNull(viewModelFactory)

    override fun injectDependencies() {
        DaggerSocialComponent.factory().create(this, socialSubcomponent).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val spanCount = resources.getInteger(R.integer.posts_grid_span_count)
        R1().recycler.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            spanSizeLookup = GridSpanSizeLookupKt.createSpanSizeLookup(adapter, spanCount)
        }
        R1().recycler.addItemDecoration(GridSpacingItemDecoration(spanCount, resources.getDimensionPixelSize(R.dimen.posts_grid_spacing), false))
        R1().recycler.adapter = adapter
        O1().posts.observe(viewLifecycleOwner) { adapter.submitList(it) }
        O1().loadingState.observe(viewLifecycleOwner) {
            PlaceholderLayoutViewExtensionsKt.bindPagingLoadingState(R1().placeholder, it)
            adapter.setFooterState(FooterStateMappingKt.toFooterState(it))
        }
        PlaceholderLayoutViewExtensionsKt.setOnSwipeRefresh(R1().placeholder) { N1().onRefresh() }
        // The query is typed on the search screen that holds this tab.
        (requireParentFragment() as SearchFragment).O1().query.observe(viewLifecycleOwner) { N1().onQueryChanged(it) }
        snackbarErrorHandler.setErrorData(object : SnackbarErrorHandler.ErrorData {
            override fun getErrors() = O1().loadingState
            override fun getArguments() = SnackbarErrorHandler.Arguments(R1().root, null, null, false) { N1().onRetryClicked() }
        })
        P1(PostClicked::class) {
            FragmentExtensionsKt.navigateTo(this, SearchNavDirections.navigateToPostDetailFragment(it.post.id), null, null)
        }
    }
}
