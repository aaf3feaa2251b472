package app.syterio.jogu.social.ui.search.searchusers

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.syterio.jogu.base.BaseFragment
import app.syterio.jogu.common.extensions.FragmentExtensionsKt
import app.syterio.jogu.common.view.PlaceholderLayoutViewExtensionsKt
import app.syterio.jogu.social.R
import app.syterio.jogu.social.databinding.FragmentSearchUsersBinding
import app.syterio.jogu.social.di.DaggerSocialComponent
import app.syterio.jogu.social.ui.search.SearchFragment
import app.syterio.jogu.social.ui.search.SearchNavDirections
import app.syterio.jogu.ui.common.SnackbarErrorHandler
import app.syterio.jogu.ui.mapper.FooterStateMappingKt

/**
 * The people tab of search: the users whose names match the search screen's query, paged, each
 * opening its profile.
 */
class SearchUsersFragment : BaseFragment<SearchUsersViewModel, SearchUsersViewState, FragmentSearchUsersBinding>() {

    @JvmField
    var viewModelFactory: SearchUsersViewModelFactory? = null

    lateinit var snackbarErrorHandler: SnackbarErrorHandler

    private val adapter by lazy { UsersAdapter(N1()) }

    override fun getLayoutId(): Int = R.layout.fragment_search_users

    override fun getViewModelFactory(): SearchUsersViewModelFactory = checkNotNull(viewModelFactory)

    override fun injectDependencies() {
        DaggerSocialComponent.factory().create(this, socialSubcomponent).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        R1().recycler.layoutManager = LinearLayoutManager(requireContext())
        R1().recycler.adapter = adapter
        O1().users.observe(viewLifecycleOwner) { adapter.submitList(it) }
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
        P1(SearchUsersHelper::class) {
            FragmentExtensionsKt.navigateTo(this, SearchNavDirections.navigateToMain(navigateToProfile = true, isUserLoggedIn = true), null, null)
        }
        P1(SearchUsersLoader::class) {
            FragmentExtensionsKt.navigateTo(this, SearchNavDirections.navigateToProfile(it.userId), null, null)
        }
    }
}
