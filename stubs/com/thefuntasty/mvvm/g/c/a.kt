// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.g.c

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.thefuntasty.mvvm.BaseViewModel
import com.thefuntasty.mvvm.b
import kotlin.reflect.KClass

/** BindingViewModelBottomSheetDialogFragment */
abstract class a<VM : BaseViewModel<VS>, VS : b, B : ViewDataBinding> : BottomSheetDialogFragment() {

    abstract fun getLayoutId(): Int

    abstract fun getViewModelFactory(): com.thefuntasty.mvvm.f.a<VM>

    abstract fun getBrViewVariableId(): Int

    abstract fun getBrViewModelVariableId(): Int

    abstract fun getBrViewStateVariableId(): Int

    private var viewModel: VM? = null
    private var binding: B? = null

    /** viewModel */
    fun N1(): VM = viewModel ?: getViewModelFactory().let { ViewModelProvider(this, it).get(it.b().java) }.also { viewModel = it }

    /** viewState */
    fun O1(): VS = N1().B()

    /** binding */
    fun R1(): B = binding ?: throw IllegalStateException("Binding is available from onCreateView on")

    /** observeEvent */
    fun <E : com.thefuntasty.mvvm.e.a<VS>> P1(event: KClass<out E>, observer: (E) -> Unit) {
        N1().observeEvent(this, event, observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(N1())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val newBinding = DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false)
        newBinding.setVariable(getBrViewVariableId(), this)
        newBinding.setVariable(getBrViewModelVariableId(), N1())
        newBinding.setVariable(getBrViewStateVariableId(), O1())
        newBinding.lifecycleOwner = viewLifecycleOwner
        binding = newBinding
        return newBinding.root
    }
}
