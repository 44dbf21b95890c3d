/*
 * Fans view calls out to registered listeners. Each overridden method wraps its argument in a
 * small ObserverAction and passes it, along with the listener interface it targets, to collect or
 * collectUntil. Those helpers run the action on every registered listener of that interface and
 * gather the results. For back presses and intents, firstBoolean turns those results into one
 * answer; page, tab and loading calls yield only nulls, which are dropped.
 */
package com.velvabex.navigator

import android.content.Intent
import com.velvabex.base.presentation.view.LifecycleAware
import com.velvabex.base.presentation.view.ObserverAction
import com.velvabex.navigator.view.BackPressView
import com.velvabex.navigator.view.IntentHandlerView
import com.velvabex.navigator.view.LoadingView
import com.velvabex.navigator.view.NavigatorView
import com.velvabex.navigator.view.PageView
import com.velvabex.navigator.view.TabView
import java.util.LinkedList
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

class ScreenNavigator : BackPressView, IntentHandlerView, PageView, TabView, NavigatorView, LoadingView {

    /**
     * Keyed by each listener's runtime class, so adding a second listener of the same class
     * replaces the first. The concurrent map lets listeners be added or removed while a dispatch
     * is iterating, without a ConcurrentModificationException.
     */
    private val listeners = ConcurrentHashMap<Class<out LifecycleAware>, LifecycleAware>(WeakHashMap())

    override fun setPage(page: Int) {
        collect(PageView::class.java, TabDispatch(page))
    }

    fun addListener(listener: LifecycleAware) {
        listeners[listener.javaClass] = listener
    }

    fun removeListener(listener: LifecycleAware) {
        // Removes whatever is stored under the listener's class, even if it is a different
        // instance of that class.
        listeners.remove(listener.javaClass)
    }

    override fun selectTab(index: Int) {
        collect(TabView::class.java, IndexDispatch(index))
    }

    override fun setLoading(loading: Boolean) {
        collect(LoadingView::class.java, BooleanDispatch(loading))
    }

    override fun onBackPressed(): Boolean {
        // Listeners are asked in turn until one returns true, and the rest are not called. With no
        // back-press listener registered, the answer is false.
        return firstBoolean(collectUntil(BackPressView::class.java, BackPressDispatch, true))
    }

    override fun handleIntent(intent: Intent): Boolean {
        // Every intent handler is called, even after one has returned true, and the result is true
        // if any of them returned true.
        return firstBoolean(collect(IntentHandlerView::class.java, IntentDispatch(intent)))
    }

    private fun <T : LifecycleAware, V> collect(clazz: Class<T>, dispatcher: ObserverAction<T, V>): LinkedList<V> {
        val result = LinkedList<V>()
        for (listener in listeners.values) {
            if (clazz.isInstance(listener)) {
                // push adds at the head, so the list runs opposite to the map's iteration order,
                // and ConcurrentHashMap does not fix that order.
                result.push(dispatcher.apply(clazz.cast(listener)))
            }
        }
        return result
    }

    // Stops dispatching as soon as a listener returns the expected value
    private fun <T : LifecycleAware, V> collectUntil(clazz: Class<T>, dispatcher: ObserverAction<T, V>, expected: V): LinkedList<V> {
        val result = LinkedList<V>()
        for (listener in listeners.values) {
            if (clazz.isInstance(listener)) {
                val dispatched = dispatcher.apply(clazz.cast(listener))
                result.push(dispatched)
                if (expected == dispatched) {
                    break
                }
            }
        }
        return result
    }

    private fun firstBoolean(booleans: LinkedList<Boolean>): Boolean {
        // Acts as a logical OR: for a list of false and true it finds true, and an empty or
        // all-false list falls back to false.
        return booleans.firstOrNull { it } ?: false
    }

    private object BackPressDispatch : ObserverAction<BackPressView, Boolean> {

        override fun apply(view: BackPressView): Boolean {
            return view.onBackPressed()
        }
    }

    private class BooleanDispatch(private val value: Boolean) : ObserverAction<LoadingView, Void?> {

        override fun apply(view: LoadingView): Void? {
            view.setLoading(value)
            return null
        }
    }

    private class TabDispatch(private val index: Int) : ObserverAction<PageView, Void?> {

        override fun apply(view: PageView): Void? {
            view.setPage(index)
            return null
        }
    }

    private class IndexDispatch(private val index: Int) : ObserverAction<TabView, Void?> {

        override fun apply(view: TabView): Void? {
            view.selectTab(index)
            return null
        }
    }

    private class IntentDispatch(private val intent: Intent) : ObserverAction<IntentHandlerView, Boolean> {

        override fun apply(view: IntentHandlerView): Boolean {
            return view.handleIntent(intent)
        }
    }
}
