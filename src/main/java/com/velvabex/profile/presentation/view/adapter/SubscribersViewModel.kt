/*
 * Binds one subscriber row with a name, an avatar and a follow button that can show a progress
 * spinner. A full bind applies every field. When Epoxy supplies the previously bound model, only
 * the subscribed and loading changes are applied, and a full bind runs only if neither changed. A
 * change to the subscribed state while the spinner is animating is handed to
 * SubscribeAnimationListener instead of restyling the button at once. Click listeners are set
 * during binding and cleared in unbind.
 */
package com.velvabex.profile.presentation.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.R
import com.velvabex.base.common.image.loading.load
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.presentation.view.adapter.BaseViewHolder
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.base.presentation.view.widget.RoleAvatarImageView

abstract class SubscribersViewModel : EpoxyModelWithHolder<SubscribersViewModel.SubscribersViewHolder>() {
    var subscribed: Boolean = false
    var subscribeButtonHidden: Boolean = false
    var avatarRingVisible: Boolean = false
    var loading: Boolean = false
    var accountType: Int = 0
    /**
     * Passed to setMediumRoleAvatar for regular accounts only.
     */
    var borderWidth: Int = 1
    var itemClickListener: View.OnClickListener? = null
    var subscribeClickListener: View.OnClickListener? = null
    var avatarUrl: String = ""
    var displayName: String = ""

    /**
     * In a partial bind, other fields are not reapplied: if subscribed and displayName both
     * change, the new name is not shown in this pass.
     */
    override fun bind(holder: SubscribersViewHolder, previouslyBoundModel: EpoxyModel<*>) {
        val previousModel = previouslyBoundModel as SubscribersViewModel
        var isPartialBinding = false

        if (subscribed != previousModel.subscribed) {
            updateSubscribeState(holder, subscribed)
            isPartialBinding = true
        }

        if (loading != previousModel.loading) {
            updateLoadingState(holder, loading)
            isPartialBinding = true
        }

        if (!isPartialBinding) {
            bind(holder)
        }
    }

    /**
     * Turning loading off stops and resets the button only if it is animating, so an idle button
     * is left untouched.
     */
    private fun updateLoadingState(holder: SubscribersViewHolder, isLoading: Boolean) {
        val button = holder.addSubscriber
        if (isLoading) {
            button.startProgress()
        } else if (button.isAnimating) {
            button.stopProgress()
            button.reset()
        }
    }

    /**
     * Clearing the listeners keeps a recycled view from invoking the listeners of a model that is
     * no longer bound to it.
     */
    override fun unbind(holder: SubscribersViewHolder) {
        holder.itemView.setOnClickListener(null)
        holder.addSubscriber.setOnClickListener(null)
    }

    override fun bind(holder: SubscribersViewHolder) {
        holder.name.text = displayName
        holder.avatar.load(avatarUrl, -32)

        // Compared against the enum ordinal; any other account type clears the background, which
        // removes a ring left over from a recycled row.
        if (accountType == AccountType.REGULAR.ordinal) {
            holder.avatar.setMediumRoleAvatar(avatarRingVisible, borderWidth)
        } else {
            holder.avatar.setBackground(null)
        }

        holder.addSubscriber.setVisibility(if (subscribeButtonHidden) View.GONE else View.VISIBLE)
        // The subscribe style is applied before loading, so when loading is true the spinner
        // starts on a button that is already styled.
        updateSubscribeState(holder, subscribed)
        updateLoadingState(holder, loading)
        holder.itemView.setOnClickListener(itemClickListener)
    }

    private fun updateSubscribeState(holder: SubscribersViewHolder, isSubscribe: Boolean) {
        val button = holder.addSubscriber

        // If a spinner is running, the restyle waits on the stop animation and the target state
        // goes to the listener; otherwise the button is styled immediately.
        if (button.isAnimating) {
            button.stopProgress()
            button.stopWithCallback(
                    SubscribeAnimationListener(this, holder, isSubscribe)
            )
        } else {
            val context = holder.itemView.context
            styleSubscribeButton(context, button, isSubscribe)
        }
        // Set again on every update because unbind clears it.
        button.setOnClickListener(subscribeClickListener)
    }

    private fun styleSubscribeButton(context: Context, button: NimProgressButton?, isSubscribe: Boolean) {
        // Subscribed gives a white background with a black stroke, black text, the following label
        // and a black spinner; not subscribed gives the ripple background, white text, the follow
        // label and a white spinner.
        button!!.setBackground(context.getDrawable(if (isSubscribe) R.drawable.background_button_white_with_black_stroke else R.drawable.background_ripple_subscribe_slide_button))

        button.setTextColor(ContextCompat.getColor(context, if (isSubscribe) R.color.black else R.color.white))
        button.setText(context.getString(if (isSubscribe) R.string.spot_detail_button_following else R.string.spot_detail_button_follow))
        button.setSpinningBarColor(if (isSubscribe) Color.BLACK else Color.WHITE)
    }

    class SubscribersViewHolder : BaseViewHolder() {

        lateinit var itemView: View

        @BindView(R.id.item_subscriber_avatar)
        lateinit var avatar: RoleAvatarImageView

        @BindView(R.id.item_subscriber_name)
        lateinit var name: AppCompatTextView

        @BindView(R.id.item_subscriber_add)
        lateinit var addSubscriber: NimProgressButton

        /**
         * The root view is kept so that binds can set the row click listener and read its context.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            this.itemView = itemView
        }
    }

}
