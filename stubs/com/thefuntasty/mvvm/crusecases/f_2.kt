// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.crusecases

import kotlinx.coroutines.Deferred

/** UseCase: one suspending job per call. */
abstract class f_2<ARGS, T> {

    internal var deferred: Deferred<T>? = null

    /** The job of the latest run, if any. */
    fun b(): Deferred<T>? = deferred

    /** build */
    abstract suspend fun a(args: ARGS): T
}
