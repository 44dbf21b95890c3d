/*
 * Show-list entry pairing an ad bidder with image options; position starts at -1.
 */
package com.velvabex.cosmos.presentation.model

import com.bumptech.glide.request.RequestOptions
import com.velvabex.ads.domain.model.AdsBidder

class AdsBidderItem(val adsBidder: AdsBidder, val transformation: RequestOptions, var position: Int = -1) : ShowItem
