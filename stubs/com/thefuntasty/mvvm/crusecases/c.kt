// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.crusecases

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** FlowUseCase: a stream of values per call. */
abstract class c<ARGS, T> {

    internal var job: Job? = null

    /** build */
    abstract fun a(args: ARGS): Flow<T>
}
