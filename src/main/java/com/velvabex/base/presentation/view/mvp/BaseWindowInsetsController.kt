/*
 * Makes a controller's view take its top and bottom padding from window bounds sent by the
 * activity. When the view is attached it subscribes to activityWindowBoundsObserver, unless
 * ignoreWindowBounds is set, and when the view is destroyed it unsubscribes before the base
 * teardown, so the observer must be set first.
 */
package com.velvabex.base.presentation.view.mvp

import android.os.Bundle
import android.view.View
import com.velvabex.base.di2.Component
import com.velvabex.base.datetime.Dismissible
import com.velvabex.base.datetime.Insets
import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.base.presentation.view.observer.WindowBoundsListener

abstract class BaseWindowInsetsController<V : ViewContract, P : MvpPresenter<V>, C : Component>
@JvmOverloads constructor(bundle: Bundle? = null) :
    BaseController<V, P, C>(bundle), WindowBoundsListener {

    lateinit var activityWindowBoundsObserver: WindowBoundsDispatcher

    open val ignoreWindowBounds: Boolean = false

    private var viewCache2: HashMap<Int, View>? = null

    override fun clearViewCache() {
        viewCache2?.clear()
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // windowBounds.first becomes top padding and second becomes bottom; left and right padding
        // stay as they are.
        view?.let { view ->
            view.setPadding(view.paddingLeft, windowBounds.first, view.paddingRight, windowBounds.second)
        }
    }

    override fun onDestroyView(view: View) {
        if (!ignoreWindowBounds) activityWindowBoundsObserver.removeSubscriber(this)
        super.onDestroyView(view)
    }

    override fun onViewAttached(view: View) {
        if (!ignoreWindowBounds) {
            activityWindowBoundsObserver.addSubscriber(this)
            notifyActivityInsets()
        }
    }

    /**
     * Calls onDismiss on the activity only when it is Dismissible; otherwise nothing happens.
     */
    private fun notifyActivityInsets() {
        (activity as? Dismissible)?.onDismiss()
    }
}
