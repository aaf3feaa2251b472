/*
 * Holds the home view state and turns search-bar focus into a SearchNavigation event, which
 * HomeFragment observes to open the search screen.
 */
package app.syterio.jogu.social.ui.home;

import com.thefuntasty.mvvm.crusecases.BaseCrViewModel;

public final class HomeViewModel extends BaseCrViewModel<HomeViewState> {
    private final HomeViewState viewState;

    public HomeViewModel(HomeViewState viewState) {
        super();
        this.viewState = viewState;
    }

    @Override
    public HomeViewState getViewState() {
        return viewState;
    }

    public final void onSearchFocused() {
        sendEvent(SearchNavigation.INSTANCE);
    }
}
