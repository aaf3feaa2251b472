/*
 * Wires the people tab: it injects its factory and error handler, shows users in a vertical list,
 * and feeds paged users and the loading state into the adapter and placeholder. Each query the
 * parent SearchFragment emits goes to onQueryChanged. The two user events lead either to the main
 * screen or to another user's profile.
 */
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

    /**
     * Public field for inject(this) to fill. It stays null until injectDependencies runs, and
     * getViewModelFactory then fails through checkNotNull.
     */
    @JvmField
    var viewModelFactory: SearchUsersViewModelFactory? = null

    lateinit var snackbarErrorHandler: SnackbarErrorHandler

    /**
     * Built at first use in onViewCreated; taps on a row go to the view model as the listener.
     */
    private val adapter by lazy { UsersAdapter(viewModel) }

    override fun getLayoutId(): Int = R.layout.fragment_search_users

    override fun getViewModelFactory(): SearchUsersViewModelFactory = checkNotNull(viewModelFactory)

    override fun injectDependencies() {
        DaggerSocialComponent.factory().create(this, socialSubcomponent).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        viewState.users.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // The same loading state drives the placeholder, the footer and, below, the snackbar.
        viewState.loadingState.observe(viewLifecycleOwner) {
            PlaceholderLayoutViewExtensionsKt.bindPagingLoadingState(binding.placeholder, it)
            adapter.setFooterState(FooterStateMappingKt.toFooterState(it))
        }
        PlaceholderLayoutViewExtensionsKt.setOnSwipeRefresh(binding.placeholder) { viewModel.onRefresh() }
        // The query is typed on the search screen that holds this tab.
        (requireParentFragment() as SearchFragment).viewState.query.observe(viewLifecycleOwner) { viewModel.onQueryChanged(it) }
        snackbarErrorHandler.setErrorData(object : SnackbarErrorHandler.ErrorData {
            override fun getErrors() = viewState.loadingState
            override fun getArguments() = SnackbarErrorHandler.Arguments(binding.root, null, null, false) { viewModel.onRetryClicked() }
        })
        // SearchUsersHelper opens the main screen with navigateToProfile set and the user marked
        // as logged in, rather than using the profile route below.
        observeEvent(SearchUsersHelper::class) {
            FragmentExtensionsKt.navigateTo(this, SearchNavDirections.navigateToMain(navigateToProfile = true, isUserLoggedIn = true), null, null)
        }
        // SearchUsersLoader carries the user id that the profile route needs.
        observeEvent(SearchUsersLoader::class) {
            FragmentExtensionsKt.navigateTo(this, SearchNavDirections.navigateToProfile(it.userId), null, null)
        }
    }
}
