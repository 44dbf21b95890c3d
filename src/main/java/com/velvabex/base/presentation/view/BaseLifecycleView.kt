/*
 * Base custom view that ties a presenter and an injected component to host lifecycle events.
 * Attaching to a window registers the view with lifecycleObserver, and detaching removes it.
 * onResume and onPause run the base hooks first and then the presenter. presenter,
 * lifecycleObserver and viewComponent are lateinit, so they must be set before attachment,
 * lifecycle callbacks or getComponent, or the access throws UninitializedPropertyAccessException.
 */
package com.velvabex.base.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.velvabex.base.di2.Component
import com.velvabex.base.di2.Injectable
import com.velvabex.base.mvp.Presenter
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver
import com.velvabex.base.presentation.view.observer.LifecycleSubscriber

abstract class BaseLifecycleView<C : Component, T : Presenter<*>> : BaseView, LifecycleSubscriber, Injectable<C> {

    protected lateinit var viewComponent: C
    lateinit var presenter: T
    lateinit var lifecycleObserver: ActivityLifecycleObserver

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs)

    fun getComponent(): C {
        return viewComponent
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleObserver.addSubscriber(this)
    }

    override fun onDetachedFromWindow() {
        // Unregistering mirrors onAttachedToWindow, so the observer does not keep calling a
        // detached view.
        lifecycleObserver.removeSubscriber(this)
        super.onDetachedFromWindow()
    }

    override fun onLowMemory() {

    }

    override fun onRestart() {

    }

}
