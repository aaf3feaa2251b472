// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.f

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.thefuntasty.mvvm.BaseViewModel
import javax.inject.Provider
import kotlin.reflect.KClass

/** BaseViewModelFactory: builds the view model from its provider. */
abstract class a<T : BaseViewModel<*>> : ViewModelProvider.Factory {

    /** viewModelClass */
    abstract fun b(): KClass<T>

    /** viewModelProvider */
    abstract fun c(): Provider<T>

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = c().get() as VM
}
