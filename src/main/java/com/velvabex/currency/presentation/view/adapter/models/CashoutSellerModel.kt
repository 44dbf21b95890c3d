/*
 * An Epoxy model for one seller row with a name, an avatar on a role-based background, the time
 * since completedAt and an action button that can show progress. The full bind draws every view.
 * The diff bind compares against the previously bound model and redraws only the views whose
 * inputs changed. The action button shows only while status differs from previousStatus, and then
 * takes the message style if canMessage is set, or the nominate style if not. unbind clears the
 * click listeners on the name, the avatar and the button.
 */
package com.velvabex.currency.presentation.view.adapter.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.view.widget.progress.ProgressLoadButton
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.base.view.onClick
import com.velvabex.currency.presentation.R
import com.velvabex.profile.data.model.role.RoleState
import kotlinx.android.synthetic.main.view_cashout_seller_model.*
import java.util.Date

@EpoxyModelClass
abstract class CashoutSellerModel : EpoxyModelWithHolder<CashoutSellerModel.CashoutSellerHolder>() {

    @EpoxyAttribute
    var sellerName: String = ""

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    @JvmField
    var inProgress = false

    @EpoxyAttribute
    @JvmField
    var canMessage = false

    /**
     * The default is the moment the model is created, so the row reads as just completed unless
     * this is set.
     */
    @EpoxyAttribute
    var completedAt = Date()

    @EpoxyAttribute
    var status = ""

    @EpoxyAttribute
    var previousStatus = ""

    @EpoxyAttribute
    var onNominateClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onMessageClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onProfileClick: (() -> Unit)? = null

    /**
     * This is passed to RoleState.getState to pick the avatar's background. The default is -1.
     */
    @EpoxyAttribute
    var roleCode: Int = -1

    override fun getDefaultLayout(): Int = R.layout.view_cashout_seller_model

    override fun bind(holder: CashoutSellerHolder) {
        super.bind(holder)
        bindCompletedAt(holder.cashoutSellerCompletedAt)
        bindName(holder.cashoutSellerName)
        bindAvatar(holder.cashoutSellerAvatar)
        bindActionButton(holder.cashoutSellerActionButton)
        // This runs after bindActionButton. When inProgress is false, the button is bound a second
        // time after the animation is cancelled. When it is true, the animation starts on the
        // button that was just styled.
        toggleProgress(holder.cashoutSellerActionButton)
    }

    override fun unbind(holder: CashoutSellerHolder) {
        holder.cashoutSellerName.setOnClickListener(null)
        holder.cashoutSellerAvatar.setOnClickListener(null)
        holder.cashoutSellerActionButton.setOnClickListener(null)
    }

    // Rebinds only the parts that changed since the previous model
    override fun bind(holder: CashoutSellerHolder, previouslyBoundModel: EpoxyModel<*>) {
        // The cast throws a ClassCastException if the previous model is not a CashoutSellerModel.
        val previousModel: CashoutSellerModel = previouslyBoundModel as CashoutSellerModel
        if (previousModel.sellerName != sellerName) {
            bindName(holder.cashoutSellerName)
        }
        // A change of roleCode alone also redraws the avatar, because the background comes from
        // the role.
        if (previousModel.avatarUrl != avatarUrl || previousModel.roleCode != roleCode) {
            bindAvatar(holder.cashoutSellerAvatar)
        }
        if (previousModel.completedAt != completedAt) {
            bindCompletedAt(holder.cashoutSellerCompletedAt)
        }
        // For example, if inProgress goes from true to false, the animation is cancelled and the
        // button is styled again through toggleProgress.
        if (previousModel.inProgress != inProgress) {
            toggleProgress(holder.cashoutSellerActionButton)
        }
        // This runs after toggleProgress. When both change, the button is styled again here for
        // the current flags and statuses.
        if (previousModel.canMessage != canMessage || previousModel.status != status ||
            previousModel.previousStatus != previousStatus
        ) {
            bindActionButton(holder.cashoutSellerActionButton)
        }
    }

    private fun bindCompletedAt(completedAtView: TextView) {
        completedAtView.text = DateTimeUtils.getTimeAgo(completedAtView.resources, completedAt)
    }

    private fun bindName(nameView: TextView) {
        nameView.text = sellerName
        // The name and the avatar both open the profile. If onProfileClick is null, a click does
        // nothing.
        nameView.onClick { onProfileClick?.invoke() }
    }

    private fun bindAvatar(avatarView: ImageView) {
        avatarView.loadAvatar(avatarUrl)
        avatarView.setBackgroundResourceCompat(RoleState.getState(roleCode).nimbBgForCityResId)
        avatarView.onClick { onProfileClick?.invoke() }
    }

    // The button is hidden while both statuses are equal
    private fun bindActionButton(actionButton: ProgressLoadButton) {
        actionButton.visibility = if (status != previousStatus) View.VISIBLE else View.GONE
        // For example, with status equal to previousStatus the button is GONE and neither style is
        // applied. Once they differ, canMessage picks the style.
        if (status == previousStatus) return
        if (canMessage) {
            bindMessageButton(actionButton)
        } else {
            bindNominateButton(actionButton)
        }
    }

    /**
     * Stopping progress restores the message or nominate look that matches canMessage.
     */
    private fun toggleProgress(actionButton: ProgressLoadButton) {
        if (inProgress) {
            actionButton.startAnimation()
        } else {
            actionButton.cancelAnimation()
            bindActionButton(actionButton)
        }
    }

    private fun bindNominateButton(button: ProgressLoadButton) {
        button.background = button.context.getDrawable(R.drawable.bg_nominate_button)
        button.text = button.context.getString(R.string.nominate)
        button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
        // The callback is nullable, so a button with no nominate handler stays clickable but does
        // nothing. bindMessageButton works the same way.
        button.onClick { onNominateClick?.invoke() }
    }

    private fun bindMessageButton(button: ProgressLoadButton) {
        button.background = button.context.getDrawable(R.drawable.rounded_white_btn)
        button.text = button.context.getString(R.string.message)
        button.setTextColor(ContextCompat.getColor(button.context, R.color.black))
        button.onClick { onMessageClick?.invoke() }
    }

    class CashoutSellerHolder : BaseEpoxyHolder()
}
