/*
 * Runnable that calls restart() on the given DiagramView when run, so the restart can be posted to
 * the view.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels

import com.velvabex.base.presentation.view.widget.animation.DiagramView

class DiagramStartRunnable(
        private val view: DiagramView
) : Runnable {

    override fun run() {
        view.restart()
    }
}
