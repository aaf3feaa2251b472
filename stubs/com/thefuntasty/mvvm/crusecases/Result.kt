// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm.crusecases

/** Result of a suspending use-case run: Success or Error. */
sealed class Result<out T>

class Success<out T>(val value: T) : Result<T>()

class Error(val error: Throwable) : Result<Nothing>()
