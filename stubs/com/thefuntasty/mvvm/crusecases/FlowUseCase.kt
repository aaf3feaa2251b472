// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.crusecases

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** A stream of values per call. */
abstract class FlowUseCase<ARGS, T> {

    internal var job: Job? = null

    abstract fun build(args: ARGS): Flow<T>
}
