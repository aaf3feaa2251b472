@file:JvmName("KotlinExtensionsKt")

package app.syterio.jogu.common.extensions

import androidx.lifecycle.LiveData
import com.thefuntasty.mvvm.crusecases.d_2

// Kotlin callers use the Java statics of this package as extensions; these hand on to them.

fun <T> d_2<T>.logError(): d_2<T> = UseCaseResultExtensionsKt.logError(this)

/** Errors reach Crashlytics through the logger's CrashlyticsTree. */
fun <T> d_2<T>.reportError(): d_2<T> = UseCaseResultExtensionsKt.logError(this)

val <T> LiveData<T>.valueOrThrow: T get() = LiveDataExtensionsKt.valueOrThrow(this)

fun android.view.View.layoutInflater(): android.view.LayoutInflater = ViewExtensionsKt2.layoutInflater(this)

fun android.view.View.setVisible(value: Boolean) = ViewExtensionsKt2.setVisible(this, value)
