// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.crusecases

import androidx.lifecycle.viewModelScope
import com.thefuntasty.mvvm.BaseViewModel
import com.thefuntasty.mvvm.ViewState
import kotlinx.coroutines.CoroutineScope

/** A view model that runs use cases in its own viewModelScope. */
abstract class BaseCrViewModel<VS : ViewState> : BaseViewModel<VS>(), CoroutineScopeOwner {

    override val coroutineScope: CoroutineScope
        get() = viewModelScope
}
