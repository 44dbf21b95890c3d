/*
 * Binds one list row that shows a claim count and, when the flag is set, a short agreement note.
 * The caller sets both public fields before Epoxy calls bind, and the count text comes from
 * comparing claimCount with a fixed threshold of 2.
 */
package com.velvabex.court.presentation.view.models

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.court.R

abstract class ComplaintPostModel : EpoxyModelWithHolder<ComplaintPostModel.ComplaintPostHolder>() {

    var claimCount: Int = 0
    var showAgreeDescription: Boolean = false
    private val threshold: Int = 2

    override fun getDefaultLayout(): Int {
        return R.layout.view_item_complaint_post
    }

    override fun bind(holder: ComplaintPostHolder) {
        super.bind(holder)
        val context = holder.countView.context
        // Counts below 2 use court_count_claim and counts of 2 or more use court_count_claim_more,
        // each formatted with the count. For example, 1 gives the first string and 3 gives the
        // second; negative values also fall under the first.
        holder.countView.text =
            if (claimCount < threshold) context.getString(R.string.court_count_claim, claimCount)
            else context.getString(R.string.court_count_claim_more, claimCount)
        // When the flag is false the text is cleared, so a recycled holder does not keep what it
        // showed before.
        if (showAgreeDescription) {
            holder.descriptionView.text = context.getString(R.string.court_claim_agree_description_short)
        } else {
            holder.descriptionView.text = ""
        }
    }

    class ComplaintPostHolder : BaseEpoxyHolder() {
        val countView: AppCompatTextView by viewById(R.id.item_complaint_post_count)
        val descriptionView: AppCompatTextView by viewById(R.id.item_complaint_post_description)
    }
}
