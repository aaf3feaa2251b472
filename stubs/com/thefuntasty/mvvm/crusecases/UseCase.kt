// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.crusecases

import kotlinx.coroutines.Deferred

/** One suspending job per call. */
abstract class UseCase<ARGS, T> {

    /** The job of the latest run, if any. */
    var deferred: Deferred<T>? = null
        internal set

    abstract suspend fun build(args: ARGS): T
}
