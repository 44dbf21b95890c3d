package com.velvabex.showconstructor.view

import com.velvabex.base.presentation.view.ViewContract

/**
 * The text card of the show constructor as its presenter sees it.
 */
interface ShowcaseTitleView : ViewContract {

    fun setTitle(text: String)
}
