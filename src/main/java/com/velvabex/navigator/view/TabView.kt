package com.velvabex.navigator.view

import com.velvabex.base.presentation.view.LifecycleAware

/**
 * An interface which allows to interact with tab screens
 */
interface TabView : LifecycleAware {
    /**
     * The index is not range-checked here, so implementations decide out-of-range behaviour.
     */
    fun selectTab(index: Int)
}
