/*
 * Binds a temple list header with a title, a subtitle and a radio group whose checked changes go
 * to a caller-supplied listener. Callers set both string resource ids and the listener. Bind then
 * fetches each view through the holder's id-keyed cache and casts it, so a missing view makes the
 * cast fail.
 */
package com.velvabex.temples.epoxy

import android.view.View
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.R
import com.velvabex.base.epoxy.BaseEpoxyHolder

abstract class TempleFilterHeaderModel :
    EpoxyModelWithHolder<TempleFilterHeaderModel.TempleFilterHeaderHolder>() {

    var titleRes: Int = 0

    var subtitleRes: Int = 0

    /**
     * This must be assigned before bind, because reading an unset lateinit property throws.
     */
    lateinit var filterCheckedListener: (group: RadioGroup, checkedId: Int) -> Unit

    override fun bind(holder: TempleFilterHeaderHolder) {
        super.bind(holder)
        (holder.findViewById(R.id.allTemplesHeaderTitle) as AppCompatTextView).setText(titleRes)
        (holder.findViewById(R.id.allTemplesHeaderSubtitle) as AppCompatTextView).setText(subtitleRes)
        (holder.findViewById(R.id.rgTempleFilter) as RadioGroup).setOnCheckedChangeListener(
            filterCheckedListener
        )
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_temple_filter_header

    class TempleFilterHeaderHolder : BaseEpoxyHolder() {

        private val cache = hashMapOf<Int, View>()

        /**
         * Returns the cached view if there is one. Otherwise it searches containerView and caches
         * only non-null hits, so a missing id is searched again on every call.
         */
        fun findViewById(@IdRes id: Int): View? =
            cache[id] ?: containerView?.findViewById<View>(id)?.also { viewById ->
                cache[id] = viewById
            }
    }
}
