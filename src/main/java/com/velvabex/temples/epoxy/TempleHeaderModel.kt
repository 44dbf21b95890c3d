/*
 * Binds a temple list header that shows a title and a subtitle from string resource ids. The model
 * holds the two ids, and bind pushes them into the text views the holder exposes through viewById
 * delegates. Both ids must name real strings by bind time, because the default 0 is not one.
 */
package com.velvabex.temples.epoxy

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.R
import com.velvabex.base.epoxy.BaseEpoxyHolder

abstract class TempleHeaderModel : EpoxyModelWithHolder<TempleHeaderModel.TempleHeaderHolder>() {

    var titleRes: Int = 0
    var subtitleRes: Int = 0

    override fun bind(holder: TempleHeaderHolder) {
        super.bind(holder)
        holder.headerTitle.setText(titleRes)
        holder.headerSubtitle.setText(subtitleRes)
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_temple_header

    class TempleHeaderHolder : BaseEpoxyHolder() {

        val headerTitle: AppCompatTextView by viewById(R.id.allTemplesHeaderTitle)
        val headerSubtitle: AppCompatTextView by viewById(R.id.allTemplesHeaderSubtitle)

    }
}
