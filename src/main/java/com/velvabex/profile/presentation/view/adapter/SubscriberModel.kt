/*
 * Epoxy model for a subscriber row with a name, an avatar that shows a role badge for regular
 * accounts, and an action button with a spinner. When Epoxy rebinds against the previous model, a
 * change in isLoading or isSpinning updates only the button. Otherwise a full bind runs. A new
 * button style waits until any running spinner has stopped, so it does not change in the middle of
 * the stop animation.
 */
package com.velvabex.profile.presentation.view.adapter

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.R
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.view.widget.progress.contract.ProgressFinishListener
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.base.presentation.view.widget.RoleAvatarImageView

@EpoxyModelClass
abstract class SubscriberModel : EpoxyModelWithHolder<SubscriberModel.SubscriberHolder>() {

    @EpoxyAttribute
    var subscriberType: Int = 0

    @EpoxyAttribute
    var buttonHidden: Boolean = false

    @EpoxyAttribute
    var showBadge = false

    @EpoxyAttribute
    var roleId: Int = -1

    @EpoxyAttribute
    var isLoading: Boolean = false

    @EpoxyAttribute
    var isSpinning: Boolean = false

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    var name: String = ""

    @EpoxyAttribute
    var itemClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var buttonClickListener: View.OnClickListener? = null

    private fun bindButton(button: NimProgressButton, loading: Boolean) {
        // Visibility is applied on every button bind, before the style is changed now or after the
        // spinner stops.
        button.visibility = if (buttonHidden) View.GONE else View.VISIBLE

        val isPreviouslySpinning = button.isInProgress()

        // A running spinner is stopped first, and the new style goes on in the finish callback. An
        // idle button gets the style at once.
        if (isPreviouslySpinning) {
            button.stopProgress()
            button.stopWithCallback(object : ProgressFinishListener {
                override fun onFinished() {
                    applyButtonState(button, loading)
                }
            })
        } else {
            applyButtonState(button, loading)
        }
        button.setOnClickListener(buttonClickListener)
    }

    private fun applyButtonState(button: NimProgressButton, loading: Boolean) {
        // loading=true gives the round background, black text, the invite label and a black
        // spinner; loading=false gives the disabled background, primary-colour text, the subscribe
        // label and a white spinner.
        button.background = button.context.getDrawable(if (loading) R.drawable.bg_round_button else R.drawable.bg_round_button_disabled)
        button.setTextColor(ContextCompat.getColor(button.context,
            if (loading) R.color.black else R.color.colorPrimary))
        button.text = button.context.getString(if (loading) R.string.invite_friend else R.string.subs_btn_subscribe)
        button.setSpinningBarColor(if (loading) Color.BLACK else Color.WHITE)
    }

    /**
     * Starting always calls startProgress. Stopping resets only if the button is still
     * in progress.
     */
    private fun updateButtonAnimation(button: NimProgressButton, isSpinning: Boolean) {
        if (isSpinning) {
            button.startProgress()
        } else {
            val isPreviouslySpinning = button.isInProgress()
            if (isPreviouslySpinning) {
                button.stopProgress()
                button.reset()
            }
        }
    }

    override fun bind(holder: SubscriberHolder, previouslyBoundModel: EpoxyModel<*>) {
        // The earlier model's flags are compared with this one's to decide which parts of the row
        // to rebind.
        val old = previouslyBoundModel as SubscriberModel
        val isChangedLoading = isLoading != old.isLoading

        // When either flag changed, only the button is touched. The name, avatar and row listener
        // stay as they were last bound.
        if (isChangedLoading) {
            val button: NimProgressButton = holder.containerView.findViewById(R.id.subscribersActionButton)
            bindButton(button, isLoading)
        }

        val isChangedSpinning = isSpinning != old.isSpinning

        if (isChangedSpinning) {
            val button: NimProgressButton = holder.containerView.findViewById(R.id.subscribersActionButton)
            updateButtonAnimation(button, isSpinning)
        }

        // Neither flag differs, so some other attribute changed and the whole row is rebound.
        if (!isChangedLoading && !isChangedSpinning) {
            bind(holder)
        }
    }

    override fun bind(holder: SubscriberHolder) {
        val nameView: AppCompatTextView = holder.containerView.findViewById(R.id.subscribersNameView)
        nameView.text = name

        val avatarView = holder.containerView.findViewById<RoleAvatarImageView>(R.id.subscribersAvatarView)
        avatarView.loadAvatar(avatarUrl, -32)
        // Only regular accounts get the role avatar treatment. For any other type the avatar
        // background is cleared, so a recycled view keeps no earlier badge background.
        if (subscriberType == AccountType.REGULAR.value) {
            avatarView.setMediumRoleAvatar(showBadge, roleId)
        } else {
            avatarView.background = null
        }

        val button: NimProgressButton = holder.containerView.findViewById(R.id.subscribersActionButton)
        // A full bind applies both steps: first the style and visibility, then the start or stop
        // of the spinner.
        bindButton(button, isLoading)
        updateButtonAnimation(button, isSpinning)

        holder.containerView.setOnClickListener(itemClickListener)
    }

    override fun unbind(holder: SubscriberHolder) {
        // Both listeners are cleared so a recycled view does not forward clicks to this model's
        // handlers.
        holder.containerView.setOnClickListener(null)
        holder.containerView.findViewById<NimProgressButton>(R.id.subscribersActionButton).setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_subscriber
    }

    class SubscriberHolder : BaseEpoxyHolder()
}
