/*
 * Wraps a single setState call on a slider view in a Runnable, so it can be queued and run later.
 */
package com.velvabex.show.presentation.view.adapter.group

import com.velvabex.base.presentation.view.widget.AppSliderView

class SetSliderStateRunnable(
    private val view: AppSliderView,
    private val state: Int
) : Runnable {
    override fun run() {
        view.setState(state)
    }
}
