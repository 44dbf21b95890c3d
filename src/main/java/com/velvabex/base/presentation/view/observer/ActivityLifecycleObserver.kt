/*
 * Fans out activity lifecycle events to a set of registered subscribers. Pause and resume arrive
 * through the androidx lifecycle annotations once this observer is added to a Lifecycle.
 * Low-memory and restart arrive only when the notify methods are called. Each event maps to a
 * singleton action object, and all of them pass through one shared dispatch loop.
 */
package com.velvabex.base.presentation.view.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvabex.base.presentation.view.ObserverAction
import com.velvabex.base.util3.logException
import java.util.HashSet

class ActivityLifecycleObserver : LifecycleObserver {

    /**
     * A set, so adding the same subscriber twice registers it once, and delivery order follows
     * hashing rather than registration order.
     */
    private val subscribers = HashSet<LifecycleSubscriber>()

    fun addSubscriber(subscriber: LifecycleSubscriber) {
        subscribers.add(subscriber)
    }

    fun removeSubscriber(subscriber: LifecycleSubscriber) {
        subscribers.remove(subscriber)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        dispatch(PauseAction)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        dispatch(ResumeAction)
    }

    fun notifyLowMemory() {
        dispatch(LowMemoryAction)
    }

    fun notifyRestart() {
        dispatch(RestartAction)
    }

    /**
     * Applies the action to each subscriber in turn. One try block wraps the whole loop, so an
     * exception from any subscriber is logged and the subscribers not yet reached in that pass are
     * not called.
     */
    private fun dispatch(action: ObserverAction<LifecycleSubscriber, Unit>) {
        if (subscribers.isEmpty()) {
            return
        }

        try {
            for (subscriber in subscribers) {
                if (subscriber == null) {
                    continue
                }
                action.apply(subscriber)
            }
        } catch (t: Exception) {
            logException(t)
        }
    }

    /**
     * Each action object is stateless and maps one event to the matching subscriber callback.
     */
    private object PauseAction : ObserverAction<LifecycleSubscriber, Unit> {
        override fun apply(subscriber: LifecycleSubscriber) {
            subscriber.onPause()
        }
    }

    private object ResumeAction : ObserverAction<LifecycleSubscriber, Unit> {
        override fun apply(subscriber: LifecycleSubscriber) {
            subscriber.onResume()
        }
    }

    private object LowMemoryAction : ObserverAction<LifecycleSubscriber, Unit> {
        override fun apply(subscriber: LifecycleSubscriber) {
            subscriber.onLowMemory()
        }
    }

    private object RestartAction : ObserverAction<LifecycleSubscriber, Unit> {
        override fun apply(subscriber: LifecycleSubscriber) {
            subscriber.onRestart()
        }
    }
}
