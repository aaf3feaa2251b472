// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.thefuntasty.mvvm.BaseViewModel
import com.thefuntasty.mvvm.ViewState
import com.thefuntasty.mvvm.event.Event
import com.thefuntasty.mvvm.factory.BaseViewModelFactory
import kotlin.reflect.KClass

abstract class BindingViewModelActivity<VM : BaseViewModel<VS>, VS : ViewState, B : ViewDataBinding> : AppCompatActivity() {

    abstract fun getBrViewModelVariableId(): Int

    abstract fun getBrViewStateVariableId(): Int

    abstract fun getBrViewVariableId(): Int

    abstract fun getLayoutId(): Int

    abstract fun getViewModelFactory(): BaseViewModelFactory<VM>

    private lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = getViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(factory.viewModelClass.java)
        lifecycle.addObserver(viewModel)
        val binding = DataBindingUtil.setContentView<B>(this, getLayoutId())
        binding.setVariable(getBrViewVariableId(), this)
        binding.setVariable(getBrViewModelVariableId(), viewModel)
        binding.setVariable(getBrViewStateVariableId(), viewModel.viewState)
        binding.lifecycleOwner = this
    }

    fun <E : Event<VS>> observeEvent(event: KClass<out E>, observer: (E) -> Unit) {
        viewModel.observeEvent(this, event, observer)
    }
}
