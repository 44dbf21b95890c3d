package com.velvabex.navigator.view

import com.velvabex.base.presentation.view.LifecycleAware

/**
 * An interface which allows to switch pages
 */
interface PageView : LifecycleAware {
    /**
     * The page is a plain Int, and range checking is left to implementations.
     */
    fun setPage(page: Int)
}
