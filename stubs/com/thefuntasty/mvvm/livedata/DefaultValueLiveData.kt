// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.livedata

import androidx.lifecycle.MutableLiveData

/** Never null: falls back to its default value. */
class DefaultValueLiveData<T>(private val defaultValue: T) : MutableLiveData<T>(defaultValue) {

    override fun getValue(): T = super.getValue() ?: defaultValue
}
