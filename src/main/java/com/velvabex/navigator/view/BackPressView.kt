package com.velvabex.navigator.view

import com.velvabex.base.presentation.view.LifecycleAware

/**
 * A interface which allows to handle back press.
 */
interface BackPressView : LifecycleAware {
    /**
     * The boolean result reports back to the caller about the press.
     */
    fun onBackPressed(): Boolean;
}
