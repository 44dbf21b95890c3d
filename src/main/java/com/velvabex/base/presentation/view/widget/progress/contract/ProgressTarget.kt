package com.velvabex.base.presentation.view.widget.progress.contract

/**
 * Marks a view that shows a progress state of its own.
 */
interface ProgressTarget
