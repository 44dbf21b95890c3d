/*
 * Banner view contract: set a bidder's image, whose bitmap may be null, and show or hide the
 * banner.
 */
package com.velvabex.ads.ui.bidder

import android.graphics.Bitmap
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.base.presentation.view.ViewContract

interface BannerView : ViewContract {

    fun showBannerImage(bidder: AdsBidder, bitmap: Bitmap?)

    fun showBanner()

    fun hideBanner()

}
