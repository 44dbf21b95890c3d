/*
 * Keeps a fixed bidder type, with rank, floor and user agent that callers may change after
 * construction.
 */
package com.velvabex.ads.model

class BidderState(
        val bidderType: String,
        var bidderRank: Int = 0,
        var bidderFloor: Int = 0,
        var originalUserAgent: String = ""
)
