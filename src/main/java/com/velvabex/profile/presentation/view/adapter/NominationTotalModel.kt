/*
 * Epoxy model for a single line of text stating the total number of nominators. The
 * nominationTotal attribute both picks the plural form and is formatted into the text.
 */
package com.velvabex.profile.presentation.view.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.R
import com.velvabex.base.epoxy.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_nomination_total)
abstract class NominationTotalModel : EpoxyModelWithHolder<NominationTotalModel.NominationTotalHolder>() {

    @EpoxyAttribute
    var nominationTotal: Int = 0

    override fun bind(holder: NominationTotalHolder) {
        super.bind(holder)
        with(holder.tvNominationTotal) {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument, so 1 gives the singular string with "1" in it.
            text = context.resources.getQuantityString(
                R.plurals.nominators_total_card_title,
                nominationTotal,
                nominationTotal
            )
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_nomination_total
    }

    class NominationTotalHolder : BaseEpoxyHolder() {
        val tvNominationTotal: AppCompatTextView by viewById(R.id.tvNominationTotal)
    }
}
