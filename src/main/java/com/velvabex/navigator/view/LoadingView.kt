package com.velvabex.navigator.view

import com.velvabex.base.presentation.view.LifecycleAware

/**
 * An interface which allows to pass loading state
 */
interface LoadingView : LifecycleAware {
    /**
     * The whole state is a single flag, with no progress value.
     */
    fun setLoading(loading: Boolean)
}
