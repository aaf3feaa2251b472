/*
 * MainPagerAdapter reads isUserLoggedIn from this state when it is constructed. SelectTab and
 * ExternalIntentRequested carry an int; the other MainEvent subtypes are singletons.
 */
package app.syterio.jogu.social.ui.main

import androidx.lifecycle.MutableLiveData
import com.thefuntasty.mvvm.ViewState
import com.thefuntasty.mvvm.livedata.DefaultValueLiveData

/** Login state the pages were built for (seeded from the "isUserLoggedIn" argument) and the shown pager position. */
class MainViewState(isUserLoggedIn: Boolean) : ViewState {
    /**
     * Nullable: MainPagerAdapter counts null as logged out.
     */
    val isUserLoggedIn = MutableLiveData<Boolean?>(isUserLoggedIn)
    /**
     * Starts at 0, which is the home page in MainPagerAdapter.
     */
    val tabPosition = DefaultValueLiveData(0)
}

sealed class MainEvent : com.thefuntasty.mvvm.event.Event<MainViewState>()

object PagerUpdated : MainEvent()

data class SelectTab(val position: Int) : MainEvent()

object ImagePickerRequested : MainEvent()

object LandingRequested : MainEvent()

data class ExternalIntentRequested(val subjectRes: Int) : MainEvent()
