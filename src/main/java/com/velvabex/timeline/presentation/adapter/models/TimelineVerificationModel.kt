/*
 * Shows a timeline row about a verification, with text, time, one or two icons and a click
 * callback. bind sets the text and time, then verificationType decides which icons appear and
 * which URLs are loaded into them. unbind drops the click listener so a recycled row does not call
 * this model's callback.
 */
package com.velvabex.timeline.presentation.adapter.models

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.timeline.presentation.R

@EpoxyModelClass(layout = R.layout.adapter_profile_timeline_verification)
abstract class TimelineVerificationModel : EpoxyModelWithHolder<TimelineVerificationModel.Holder>() {

    @EpoxyAttribute
    var verificationType: Int = 0

    @EpoxyAttribute
    var verificationText: String = ""

    @EpoxyAttribute
    var verificationTime: String = ""

    @EpoxyAttribute
    var verifiedIconUrl: String = ""

    @EpoxyAttribute
    var hasVerificationIconUrl: String = ""

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.adapter_profile_timeline_verification

    override fun bind(holder: Holder) {
        (holder.containerView.findViewById(R.id.adapter_profile_timeline_verification_text) as TextView?)?.text = verificationText
        (holder.containerView.findViewById(R.id.adapter_profile_timeline_verification_time) as TextView?)?.text = verificationTime
        // Only types 1 and 2 are handled; any other value leaves both image views unchanged.
        when (verificationType) {
            2 -> {
                (holder.containerView.findViewById(R.id.adapter_profile_verificated_user) as ImageView?)?.show()
                // Blank URLs are not loaded, so the image view keeps whatever it showed before.
                if (verifiedIconUrl.isNotBlank())
                    (holder.containerView.findViewById(R.id.adapter_profile_verificated_user) as ImageView).loadAvatar(verifiedIconUrl)
                if (hasVerificationIconUrl.isNotBlank())
                    (holder.containerView.findViewById(R.id.adapter_profile_has_verification_user) as ImageView).loadAvatar(hasVerificationIconUrl)
            }
            // Type 1 hides the verified icon and loads hasVerificationIconUrl even when it is
            // blank.
            1 -> {
                (holder.containerView.findViewById(R.id.adapter_profile_verificated_user) as ImageView).gone()
                (holder.containerView.findViewById(R.id.adapter_profile_has_verification_user) as ImageView).loadAvatar(hasVerificationIconUrl)
            }
        }
        // The listener is set on every bind and reads onClick only when tapped, so a null callback
        // makes the tap do nothing.
        holder.containerView.onClick {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.containerView.setOnClickListener(null)
    }

    class Holder : BaseEpoxyHolder()
}
