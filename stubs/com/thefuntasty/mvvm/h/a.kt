// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.h

import androidx.lifecycle.MutableLiveData

/** DefaultValueLiveData: never null, falls back to its default value. */
class a<T>(private val defaultValue: T) : MutableLiveData<T>(defaultValue) {

    override fun getValue(): T = super.getValue() ?: defaultValue
}
