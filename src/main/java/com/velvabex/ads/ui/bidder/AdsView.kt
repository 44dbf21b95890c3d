/*
 * View contract showing an ad count, an error code or an empty state.
 */
package com.velvabex.ads.ui.bidder

import com.velvabex.base.presentation.view.ViewContract

interface AdsView : ViewContract {

    fun showAdCount(count: Int)

    fun showAdError(code: Int)

    fun showEmpty()

}
