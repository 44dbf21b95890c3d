/*
 * Marker view contract with no members beyond ViewContract, used as BidderScreenView's view type.
 */
package com.velvabex.ads.ui.bidder

import com.velvabex.base.presentation.view.ViewContract

interface BidderContentView : ViewContract
