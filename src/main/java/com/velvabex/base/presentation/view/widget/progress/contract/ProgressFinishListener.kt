package com.velvabex.base.presentation.view.widget.progress.contract

/**
 * Called once a progress button is back in its idle state.
 */
fun interface ProgressFinishListener {
    fun onFinished()
}
