// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import com.thefuntasty.mvvm.BaseViewModel
import com.thefuntasty.mvvm.ViewState
import com.thefuntasty.mvvm.event.Event
import com.thefuntasty.mvvm.factory.BaseViewModelFactory
import kotlin.reflect.KClass

abstract class BindingViewModelFragment<VM : BaseViewModel<VS>, VS : ViewState, B : ViewDataBinding> : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun getViewModelFactory(): BaseViewModelFactory<VM>

    abstract fun getBrViewVariableId(): Int

    abstract fun getBrViewModelVariableId(): Int

    abstract fun getBrViewStateVariableId(): Int

    private var createdViewModel: VM? = null
    private var createdBinding: B? = null

    val viewModel: VM
        get() = createdViewModel ?: getViewModelFactory().let { ViewModelProvider(this, it).get(it.viewModelClass.java) }.also { createdViewModel = it }

    val viewState: VS
        get() = viewModel.viewState

    val binding: B
        get() = createdBinding ?: throw IllegalStateException("Binding is available from onCreateView on")

    fun <E : Event<VS>> observeEvent(event: KClass<out E>, observer: (E) -> Unit) {
        viewModel.observeEvent(this, event, observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val newBinding = DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false)
        newBinding.setVariable(getBrViewVariableId(), this)
        newBinding.setVariable(getBrViewModelVariableId(), viewModel)
        newBinding.setVariable(getBrViewStateVariableId(), viewState)
        newBinding.lifecycleOwner = viewLifecycleOwner
        createdBinding = newBinding
        return newBinding.root
    }
}
