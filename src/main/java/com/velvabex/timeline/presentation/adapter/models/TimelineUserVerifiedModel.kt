/*
 * Shows a timeline row saying whether the user is verified. The holder keeps no view fields, so
 * bind looks up the icon, text, container and time views by id on each bind. The verified flag
 * chooses the icon, label and background together.
 */
package com.velvabex.timeline.presentation.adapter.models

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.timeline.presentation.R

@EpoxyModelClass(layout = R.layout.adapter_profile_timeline_user_verified)
abstract class TimelineUserVerifiedModel : EpoxyModelWithHolder<TimelineUserVerifiedModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var verified: Boolean = false

    @EpoxyAttribute
    var timeText: String = ""

    override fun getDefaultLayout(): Int = R.layout.adapter_profile_timeline_user_verified

    /**
     * Each lookup uses a nullable cast with a safe call, so a view missing from the layout is
     * skipped rather than failing; when verified is false the container gets a plain colour
     * instead of the gradient.
     */
    override fun bind(holder: Holder) {
        (holder.containerView.findViewById(R.id.adapter_profile_timeline_user_verified_icon) as ImageView?)?.setImageResource(if (verified) R.drawable.ic_verified_timeline else R.drawable.ic_unverified_timeline)
        (holder.containerView.findViewById(R.id.adapter_profile_timeline_user_verified_text) as TextView?)?.setText(if (verified) R.string.adapter_timeline_verified_view_human else R.string.adapter_timeline_verified_view_user)
        (holder.containerView.findViewById(R.id.adapter_profile_timeline_user_verified_container) as RelativeLayout?)?.setBackgroundResource(if (verified) R.drawable.gradient_verification else R.color.menu_back)
        (holder.containerView.findViewById(R.id.adapter_profile_timeline_user_verified_time) as TextView?)?.text = timeText
    }

    class Holder : BaseEpoxyHolder()
}
