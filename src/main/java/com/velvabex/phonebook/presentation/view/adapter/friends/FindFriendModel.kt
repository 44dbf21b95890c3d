/*
 * Binds one find-friends row: an avatar with role information, a name, extra text and an action
 * button that either offers nominating or shows a message label. The full bind sets everything,
 * while the diff-aware bind compares against the previously bound model and, when only isFriend or
 * isLoading changed, touches just the button. The button's look comes from bindActionButton and
 * its spinner from setButtonLoading, called in that order by the full bind. unbind removes both
 * click listeners, empties the texts and clears the avatar image.
 */
package com.velvabex.phonebook.presentation.view.adapter.friends

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.clear as clearImage
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.view.widget.progress.ProgressLoadButton
import com.velvabex.base.view.onClick
import com.velvabex.phonebook.presentation.R
import com.velvabex.base.presentation.view.widget.RoleAvatarImageView

@EpoxyModelClass(layout = R.layout.list_item_find_friends)
abstract class FindFriendModel : EpoxyModelWithHolder<FindFriendModel.Holder>() {


    @field:EpoxyAttribute
    var avatarUrl: String = ""

    @field:EpoxyAttribute
    var name: String = ""

    /**
     * -1 is the default when no role is given; it is passed unchanged to setMediumRoleAvatar.
     */
    @field:EpoxyAttribute
    var role: Int = -1

    @field:EpoxyAttribute
    var extraText: String = ""

    /**
     * Not displayed in the row, but a change in it still forces a full rebind in the diff-aware
     * bind.
     */
    @field:EpoxyAttribute
    var position: Int = 0

    /**
     * Passed with role to setMediumRoleAvatar; FindFriendsController never sets it, so rows built
     * there keep false.
     */
    @field:EpoxyAttribute
    var roleVisible: Boolean = false

    /**
     * Invoked by the action button; the diff-aware bind compares only whether it is null, not the
     * lambda itself.
     */
    @field:EpoxyAttribute
    var onActionClick: (() -> Unit)? = null

    /**
     * Part of equals and hashCode, so Epoxy's diff treats a change in isLoading alone
     * as a changed model.
     */
    @field:EpoxyAttribute
    var isLoading: Boolean = false

    @field:EpoxyAttribute
    var onCardClick: (() -> Unit)? = null

    /**
     * Chooses the button style: true shows the message label, false the nominate button.
     */
    @field:EpoxyAttribute
    var isFriend: Boolean = false


    /**
     * Full bind: fills every view and wires both click listeners from the current attribute
     * values.
     */
    override fun bind(holder: Holder) {

        holder.containerView.findViewById<RoleAvatarImageView>(R.id.findFriendAvatar).run {
            val size = -32
            loadAvatar(avatarUrl, size = size)
            setMediumRoleAvatar(roleVisible, role)
        }
        holder.containerView.findViewById<TextView>(R.id.findFriendName).text = name
        holder.containerView.findViewById<TextView>(R.id.findFriendExtra).text = extraText

        holder.containerView.findViewById<ProgressLoadButton>(R.id.findFriendActionButton).run {
            bindActionButton(this@run)
        }

        // Applied on every full bind because unbind does not stop the animation, so a recycled row
        // would otherwise keep whatever spinner state its previous model left.
        setButtonLoading(holder.containerView.findViewById(R.id.findFriendActionButton), isLoading)

        holder.containerView.onClick {
            onCardClick?.invoke()
        }
    }


    /**
     * When only isFriend or isLoading differs from the previous model, only the button is updated.
     * Any other change, or none, rebinds the whole row.
     */
    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        val previous = previouslyBoundModel as FindFriendModel
        // A change in any displayed attribute, or a callback switching between null and set, goes
        // through the full bind; for example a changed extraText rebinds the whole row and skips
        // the button-only checks below.
        if (avatarUrl != previous.avatarUrl || name != previous.name || role != previous.role ||
            extraText != previous.extraText || position != previous.position || roleVisible != previous.roleVisible ||
            (onActionClick == null) != (previous.onActionClick == null) || (onCardClick == null) != (previous.onCardClick == null)
        ) {
            bind(holder)
            return
        }
        // Records whether either button-only check below ran; if neither did, nothing compared
        // here differs and the full bind runs instead.
        var partiallyUpdated = false

        // A friendship change restyles the button and rewires its listener without touching avatar
        // or texts.
        if (isFriend != (previouslyBoundModel as FindFriendModel).isFriend) {
            partiallyUpdated = true
            holder.containerView.findViewById<ProgressLoadButton>(R.id.findFriendActionButton).run {
                bindActionButton(this@run)
            }
        }

        // A loading change only starts or cancels the spinner; for example isFriend unchanged and
        // isLoading going from false to true calls just startAnimation.
        if (isLoading != (previouslyBoundModel as FindFriendModel).isLoading) {
            partiallyUpdated = true
            setButtonLoading(holder.containerView.findViewById(R.id.findFriendActionButton), isLoading)
        }

        // Neither the button state nor the loading state changed, so rebind everything
        if (!partiallyUpdated) bind(holder)
    }

    /**
     * Detaches listeners so a recycled holder cannot invoke this model's lambdas, and empties
     * texts and avatar before reuse.
     */
    override fun unbind(holder: Holder) {
        holder.containerView.setOnClickListener(null)
        holder.containerView.findViewById<ProgressLoadButton>(R.id.findFriendActionButton).setOnClickListener(null)
        holder.containerView.findViewById<TextView>(R.id.findFriendName).text = ""
        holder.containerView.findViewById<TextView>(R.id.findFriendExtra).text = ""
        holder.containerView.findViewById<RoleAvatarImageView>(R.id.findFriendAvatar).clearImage()
    }

    /**
     * Sets the tap listener first, then the style: isFriend true gives the rounded white
     * background with black message text, false the nominate background with white text.
     */
    private fun bindActionButton(button: ProgressLoadButton) {
        button.onClick { onActionClick?.invoke() }
        if (isFriend) button.showTextButton(button.context.getString(R.string.message))
        else button.showNominateButton()
    }

    private fun ProgressLoadButton.showNominateButton() {
        background = context.getDrawable(R.drawable.bg_nominate_button)
        text = context.getString(R.string.nominate)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun ProgressLoadButton.showTextButton(message: String) {
        background = context.getDrawable(R.drawable.rounded_white_btn)
        text = message
        setTextColor(ContextCompat.getColor(context, R.color.black))
    }

    /**
     * Maps the flag straight onto the button's animation: true starts it, false cancels it.
     */
    private fun setButtonLoading(button: ProgressLoadButton, isLoading: Boolean) {
        if (isLoading) button.startAnimation()
        else button.cancelAnimation()
    }

    class Holder : BaseEpoxyHolder()

}
