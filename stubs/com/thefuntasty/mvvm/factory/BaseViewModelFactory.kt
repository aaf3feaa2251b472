// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.thefuntasty.mvvm.BaseViewModel
import javax.inject.Provider
import kotlin.reflect.KClass

/** Builds the view model from its provider. */
abstract class BaseViewModelFactory<T : BaseViewModel<*>> : ViewModelProvider.Factory {

    abstract val viewModelClass: KClass<T>

    abstract val viewModelProvider: Provider<T>

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = viewModelProvider.get() as VM
}
