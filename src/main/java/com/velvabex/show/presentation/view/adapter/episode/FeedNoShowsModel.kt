/*
 * Epoxy model for the feed's empty state: it inflates the no-shows layout and, on each bind,
 * copies emptyStateText into its text view.
 */
package com.velvabex.show.presentation.view.adapter.episode

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.show.R
import kotlinx.android.synthetic.main.viewmodel_feed_no_shows_item.*

abstract class FeedNoShowsModel : EpoxyModelWithHolder<FeedNoShowsModel.FeedNoShowsHolder>() {

    var emptyStateText: String = ""

    override fun getDefaultLayout(): Int = R.layout.viewmodel_feed_no_shows_item

    override fun bind(holder: FeedNoShowsHolder) {
        holder.emptyStateTextView.text = emptyStateText
    }

    class FeedNoShowsHolder : BaseEpoxyHolder()

}
