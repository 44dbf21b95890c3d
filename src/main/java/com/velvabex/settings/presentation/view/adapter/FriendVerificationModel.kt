/*
 * Renders one friend row in an Epoxy list: avatar, name, a formatted count and a request button
 * whose look, enabled state and progress spinner follow the requested and loading attributes. A
 * full bind writes every view. The diffing bind compares with the previously bound model and
 * touches only views whose attribute changed, so an unchanged avatar is not loaded again. Taps on
 * the avatar or name go to onAvatarClick and taps on the button go to onActionClick. Unbind
 * removes those listeners before the holder is reused.
 */
package com.velvabex.settings.presentation.view.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.view.onClick
import com.velvabex.settings.presentation.R

@EpoxyModelClass
abstract class FriendVerificationModel : EpoxyModelWithHolder<FriendVerificationModel.FriendVerificationHolder>() {

    @EpoxyAttribute
    var name: String = ""
    @EpoxyAttribute
    var avatarUrl: String = ""
    @EpoxyAttribute
    var count: Int = 0
    /**
     * When true, the button is drawn filled and disabled, so onActionClick can no longer be
     * reached through it.
     */
    @EpoxyAttribute
    @JvmField
    var requested: Boolean = false
    /**
     * Drives the button spinner separately from requested; see applyLoading for how a false value
     * is handled.
     */
    @EpoxyAttribute
    @JvmField
    var loading: Boolean = false

    @EpoxyAttribute
    var onAvatarClick: (() -> Unit)? = null
    @EpoxyAttribute
    var onActionClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.adapter_verification_request

    override fun bind(holder: FriendVerificationHolder, previouslyBoundModel: EpoxyModel<*>) {
        // Assumes Epoxy passes a model of this class here; each attribute below is compared field
        // by field against it.
        val previousModel: FriendVerificationModel = previouslyBoundModel as FriendVerificationModel

        // Style and enabled state change together, so a row going from not requested to requested
        // becomes filled, white-texted and disabled in one step.
        if (requested != previousModel.requested) {
            applyButtonState(holder.verifyButton, requested)
            holder.verifyButton.isEnabled = requested.not()
        }

        if (loading != previousModel.loading) applyLoading(holder.verifyButton, loading)
        if (avatarUrl != previousModel.avatarUrl) holder.mFriendAvatar.loadAvatar(avatarUrl)
        if (name != previousModel.name) holder.mFriendName.text = name
        if (count != previousModel.count) bindCount(holder.mFriendStatus)
        // Listeners are set again on every bind, even when no data changed, because each lambda
        // calls the callbacks of this model instance, and a new model may carry different
        // callbacks.
        holder.mFriendAvatar.onClick { onAvatarClick?.invoke() }
        holder.mFriendName.onClick { onAvatarClick?.invoke() }
        holder.verifyButton.onClick { onActionClick?.invoke() }
    }

    /**
     * Clearing the listeners keeps a recycled holder from calling back into a model that is no
     * longer shown.
     */
    override fun unbind(holder: FriendVerificationHolder) {
        holder.mFriendAvatar.setOnClickListener(null)
        holder.mFriendName.setOnClickListener(null)
        holder.verifyButton.setOnClickListener(null)
    }

    override fun bind(holder: FriendVerificationHolder) {
        holder.mFriendName.text = name
        bindCount(holder.mFriendStatus)
        holder.mFriendAvatar.loadAvatar(avatarUrl)
        applyButtonState(holder.verifyButton, requested)
        holder.verifyButton.isEnabled = requested.not()
        applyLoading(holder.verifyButton, loading)
        holder.mFriendAvatar.onClick { onAvatarClick?.invoke() }
        holder.mFriendName.onClick { onAvatarClick?.invoke() }
        holder.verifyButton.onClick { onActionClick?.invoke() }
    }

    /**
     * For requested = true this sets a filled black background, white text, the requested label
     * and a white spinner. For false it sets a black-bordered background, black text, the request
     * label and a black spinner.
     */
    private fun applyButtonState(button: NimProgressButton, requested: Boolean) {
        button.background = ResourcesCompat.getDrawable(button.resources,
                if (requested) R.drawable.rounded_black_btn else R.drawable.rounded_black_border_btn, null)
        button.setTextColor(ContextCompat.getColor(button.context,
                if (requested) R.color.white else R.color.black))
        button.text = button.resources.getString(
                if (requested) R.string.adapter_my_contact_requested else R.string.adapter_my_contact_request)
        button.setSpinningBarColor(if (requested) Color.WHITE else Color.BLACK)
    }

    /**
     * Starts progress when loading. Otherwise it stops and resets the button only if it is
     * currently in progress, so a false value on a button that is not spinning changes nothing.
     */
    private fun applyLoading(button: NimProgressButton, loading: Boolean) {
        when {
            loading -> button.startProgress()

            button.isInProgress() -> {
                button.stopProgress()
                button.reset()
            }
        }
    }

    private fun bindCount(view: TextView) {
        view.text = NumberFormatter.formatSpaced(count.toLong())
    }

    /**
     * Each view is looked up by id through BaseEpoxyHolder's viewById delegate in the layout given
     * by getDefaultLayout.
     */
    class FriendVerificationHolder : BaseEpoxyHolder() {
        val mFriendAvatar by viewById<ImageView>(R.id.adapter_friend_avatar)
        val mFriendName by viewById<AppCompatTextView>(R.id.adapter_friend_name)
        val mFriendStatus by viewById<AppCompatTextView>(R.id.adapter_friend_badge)
        val verifyButton by viewById<NimProgressButton>(R.id.adapter_friend_action_btn)
    }
}
