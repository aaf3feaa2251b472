/*
 * Fixes the compiled class name to KotlinExtensionsKt, so Java code reaches these functions under
 * that name. Most functions forward their receiver unchanged to a Java helper. mapContent and
 * getOrThrow do their own work here instead.
 */
@file:JvmName("KotlinExtensionsKt")

package app.syterio.jogu.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.syterio.jogu.common.loading.state.LoadingState
import com.thefuntasty.mvvm.crusecases.Result
import com.thefuntasty.mvvm.crusecases.UseCase

// Kotlin callers use the Java statics of this package as extensions; these hand on to them.

fun <T> Result<T>.logError(): Result<T> = UseCaseResultExtensionsKt.logError(this)

/** Errors reach Crashlytics through the logger's CrashlyticsTree. */
fun <T> Result<T>.reportError(): Result<T> = UseCaseResultExtensionsKt.logError(this)

/**
 * The valueOrThrow() function calls the same helper, so the property form and the call form give
 * the same result.
 */
val <T> LiveData<T>.valueOrThrow: T get() = LiveDataExtensionsKt.valueOrThrow(this)

fun <T> Result<T>.ignoreResult() = UseCaseResultExtensionsKt.ignoreResult(this)

fun UseCase<*, *>.cancel() = UseCaseJobExtensionsKt.cancel(this)

fun <T> LiveData<T>.valueOrThrow(): T = LiveDataExtensionsKt.valueOrThrow(this)

/**
 * The Java helper it calls is named change; updateValue is only the Kotlin-side name for it.
 */
fun <T> MutableLiveData<T>.updateValue(transform: (T) -> T) = MutableLiveDataExtensionsKt.change(this, transform)

/** Content gets [map] applied to its value; every other state stays as it is. */
fun <T> LoadingState<T>.mapContent(map: (T) -> T): LoadingState<T> =
    if (isContent) ResultExtensionsKt.changeContentOrThrow(this, map) else this

fun android.view.View.layoutInflater(): android.view.LayoutInflater = ViewExtensionsKt.layoutInflater(this)

/**
 * False gives GONE, which collapses the view's space, not INVISIBLE.
 */
fun android.view.View.setVisible(value: Boolean) = ViewExtensionsKt.setVisible(this, value)

fun <KEY, VALUE> Map<KEY, VALUE>.setAndCopy(key: KEY, value: VALUE): Map<KEY, VALUE> = MapExtensionsKt.setAndCopy(this, key, value)

/** The value of a success; the failure of an error is thrown. */
fun <T> Result<T>.getOrThrow(): T = when (this) {
    is com.thefuntasty.mvvm.crusecases.Success -> value
    is com.thefuntasty.mvvm.crusecases.Error -> throw error
}
