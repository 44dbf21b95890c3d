/*
 * Wraps the feed index and the presenter, and when a bidder is present stores the presenter-built
 * ad post model under that index in `postsByPosition`.
 */
package com.velvabex.feed.presentation.factory

import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.base.util.OptionalValue

internal class BidderApplier(private val position: Int, private val presenter: FeedPresenter) : OptionalValue.ValueConsumer<AdsBidder> {

    override fun apply(t: AdsBidder) {
        presenter.postsByPosition[position] = presenter.buildPostModel(t, position)
    }

}
