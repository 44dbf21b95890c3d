/*
 * Binds a verification request row showing the requester's avatar, a text, and yes and no buttons.
 * Bind loads the avatar and attaches three listeners, one each for yes, no and the avatar, and
 * each calls its optional action. Unbind removes those same three listeners; the row container
 * itself never gets one.
 */
package com.velvabex.timeline.presentation.adapter.models

import android.text.SpannableStringBuilder
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.timeline.presentation.R

abstract class VerificationRequestModel : EpoxyModelWithHolder<VerificationRequestModel.VerificationRequestHolder>() {

    /**
     * Assigned directly to the text view, so any spans in the builder are shown.
     */
    @EpoxyAttribute
    var text: SpannableStringBuilder? = null

    @EpoxyAttribute
    var avatarUrl: String? = null

    @EpoxyAttribute
    var yesClickAction: (() -> Unit)? = null

    @EpoxyAttribute
    var noClickAction: (() -> Unit)? = null

    @EpoxyAttribute
    var avatarClickAction: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.adapter_profile_genuine_requests

    override fun bind(holder: VerificationRequestHolder) {
        // orEmpty turns a null url into "" before it reaches loadAvatar. The size argument -32 is
        // passed as it stands.
        holder.containerView.findViewById<ImageView>(R.id.adapter_profile_verification_requests_avatar).loadAvatar(avatarUrl.orEmpty(), size = -32)
        holder.containerView.findViewById<AppCompatTextView>(R.id.adapter_profile_verification_requests_text).text = text
        // Each action is read when the click happens, not at bind time, and a null action makes
        // the click do nothing.
        holder.containerView.findViewById<FrameLayout>(R.id.adapter_profile_verification_requests_yes).onClick {
            yesClickAction?.invoke()
        }
        holder.containerView.findViewById<FrameLayout>(R.id.adapter_profile_verification_requests_no).onClick {
            noClickAction?.invoke()
        }

        holder.containerView.findViewById<ImageView>(R.id.adapter_profile_verification_requests_avatar).onClick {
            avatarClickAction?.invoke()
        }
    }

    override fun unbind(holder: VerificationRequestHolder) {
        super.unbind(holder)

        // Only listeners are removed here; the avatar image stays in the view until the next bind
        // loads another.
        holder.containerView.findViewById<FrameLayout>(R.id.adapter_profile_verification_requests_yes)
            .setOnClickListener(null)
        holder.containerView.findViewById<FrameLayout>(R.id.adapter_profile_verification_requests_no).setOnClickListener(null)
        holder.containerView.findViewById<ImageView>(R.id.adapter_profile_verification_requests_avatar)
            .setOnClickListener(null)
    }

    class VerificationRequestHolder : BaseEpoxyHolder()
}
