package com.velvabex.base.presentation.view.widget

import android.view.View

/**
 * Configures a toolbar button: the image it shows, if any, and what a tap does.
 */
interface OfferCommentFooterModel {
    fun imageRes(): Int?

    fun onClick(): View.OnClickListener?
}
