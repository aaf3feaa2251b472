// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.crusecases

/** Result of a suspending use-case run: e_2 (Success) or b (Error). */
sealed class d_2<out T>

/** Success */
class e_2<out T>(private val value: T) : d_2<T>() {
    fun a(): T = value
}

/** Error */
class b(private val error: Throwable) : d_2<Nothing>() {
    fun a(): Throwable = error
}
