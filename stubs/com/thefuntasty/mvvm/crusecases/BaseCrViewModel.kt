// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.crusecases

import androidx.lifecycle.viewModelScope
import com.thefuntasty.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** A view model that runs use cases in its own viewModelScope. */
abstract class BaseCrViewModel<VS : com.thefuntasty.mvvm.b> : BaseViewModel<VS>(), a {

    override fun e(): CoroutineScope = viewModelScope
}
