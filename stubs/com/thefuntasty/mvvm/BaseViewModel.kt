// Stand-in for the MVVM library com.thefuntasty.mvvm (no registry serves it), written from its callers.
package com.thefuntasty.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.thefuntasty.mvvm.event.Event
import kotlin.reflect.KClass

abstract class BaseViewModel<VS : ViewState> : ViewModel(), LifecycleObserver {

    abstract val viewState: VS

    /** Runs once, on the first ON_START of the observing screen. */
    open fun onStart() {}

    private var onStartCalled = false

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @JvmName("onLifeCycleStart\$mvvm_release")
    fun onLifeCycleStart() {
        if (!onStartCalled) {
            onStart()
            onStartCalled = true
        }
    }

    /** One live event per event class; each event reaches one observer once. */
    private class EventHolder(private var event: Any?) {
        fun take(): Any? = event.also { event = null }
    }

    private val events = HashMap<KClass<*>, MutableLiveData<EventHolder>>()

    private fun eventsOf(eventClass: KClass<*>) = events.getOrPut(eventClass) { MutableLiveData() }

    fun sendEvent(event: Event<VS>) {
        eventsOf(event::class).value = EventHolder(event)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <E : Event<VS>> observeEvent(owner: LifecycleOwner, eventClass: KClass<out E>, observer: (E) -> Unit) {
        eventsOf(eventClass).observe(owner, Observer { holder -> holder.take()?.let { observer(it as E) } })
    }

    private val ownerlessObservers = ArrayList<Pair<LiveData<*>, Observer<*>>>()

    /** Observes until the view model is cleared. */
    fun <T> LiveData<T>.observeWithoutOwner(callback: (T) -> Unit) {
        val observer = Observer<T> { callback(it) }
        observeForever(observer)
        ownerlessObservers.add(this to observer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCleared() {
        ownerlessObservers.forEach { (liveData, observer) -> (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>) }
        ownerlessObservers.clear()
        super.onCleared()
    }
}
