// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.c

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.thefuntasty.mvvm.BaseViewModel
import com.thefuntasty.mvvm.b
import kotlin.reflect.KClass

/** BindingViewModelActivity */
abstract class a<VM : BaseViewModel<VS>, VS : b, B : ViewDataBinding> : AppCompatActivity() {

    /** BR id of the viewModel variable */
    abstract fun M(): Int

    /** BR id of the viewState variable */
    abstract fun N(): Int

    /** BR id of the view variable */
    abstract fun O(): Int

    abstract fun getLayoutId(): Int

    abstract fun getViewModelFactory(): com.thefuntasty.mvvm.f.a<VM>

    private lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = getViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(factory.b().java)
        lifecycle.addObserver(viewModel)
        val binding = DataBindingUtil.setContentView<B>(this, getLayoutId())
        binding.setVariable(O(), this)
        binding.setVariable(M(), viewModel)
        binding.setVariable(N(), viewModel.B())
        binding.lifecycleOwner = this
    }

    fun <E : com.thefuntasty.mvvm.e.a<VS>> observeEvent(event: KClass<out E>, observer: (E) -> Unit) {
        viewModel.observeEvent(this, event, observer)
    }
}
