/*
 * Callback contract that reports a bidder's result and code as integers.
 */
package com.velvabex.ads.bidding3

import com.velvabex.ads.domain.model.AdsBidder

interface BidResultListener {
    fun onBidResult(bidder: AdsBidder, result: Int, code: Int)
}
