/*
 * Base for custom views that own a component and a presenter and follow the activity lifecycle.
 * While attached to a window, the view registers itself with the injected lifecycle observer and
 * removes itself again on detach. Pause and resume are passed on to the presenter after the base
 * view has handled them. Callers must assign presenter, lifecycleObserver and viewComponent before
 * the view is attached or its component is read, since each is lateinit and throws if read unset.
 */
package com.velvabex.base.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.velvabex.base.core.component.BaseComponent
import com.velvabex.base.core.component.HasComponent
import com.velvabex.base.core.presenter.BasePresenter
import com.velvabex.base.presentation.view.observer.ActivityLifecycleListener
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver

abstract class BaseLifecycleViewK<C : BaseComponent, T : BasePresenter<*>> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseViewK(context, attrs, defStyleAttr), ActivityLifecycleListener, HasComponent<C> {
    override val component: C
        get() = viewComponent

    protected lateinit var viewComponent: C

    lateinit var presenter: T

    lateinit var lifecycleObserver: ActivityLifecycleObserver

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleObserver.addListener(this)
    }

    override fun onDetachedFromWindow() {
        lifecycleObserver.removeListener(this)
        super.onDetachedFromWindow()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * The remaining activity callbacks are accepted and ignored.
     */
    override fun onLowMemory() {}

    override fun onRestart() {}

    override fun onDestroyActivity() {}
}
