/*
 * Binds one subscription option row. The row at position 1 gets the purple highlight and the
 * most-popular label, and its name and explanation come from string arrays indexed by position.
 * Taps on either check icon, or on the row while not subscribed, report the negated selected flag;
 * the model never flips selected itself, so the new state only shows once a rebuild passes it
 * back. Subscribed rows hide the cost and both check icons and show the subscribed label instead.
 */
package com.velvabex.purchase.presentation.view.adapter.item

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.base.view.scaleIn
import com.velvabex.base.view.scaleOut
import com.velvabex.base.view.gone
import com.velvabex.purchase.R

@EpoxyModelClass
abstract class SubscriptionItemModel : EpoxyModelWithHolder<SubscriptionItemModel.Holder>() {

    @EpoxyAttribute
    var dominimCount: Int = 0
    @EpoxyAttribute
    @JvmField
    var position: Int = 0
    @EpoxyAttribute
    @JvmField
    var subscribed: Boolean = false
    @EpoxyAttribute
    @JvmField
    var selected: Boolean = false
    @EpoxyAttribute
    var currency: String = ""
    @EpoxyAttribute
    var priceAmount: String = ""
    @EpoxyAttribute
    var onSelectionChanged: (Boolean) -> Unit = {}
    @EpoxyAttribute
    var onOptionClick: (String, String) -> Unit = { _: String, _: String -> }

    /**
     * Only index 1 counts as most popular; 0 and anything from 2 upward get the white style.
     */
    private fun isMostPopular(): Boolean {
        return position == 1
    }

    /**
     * Clears the listeners on the unselected icon, the explain text and the container, so a
     * recycled view does not call back into this model.
     */
    override fun unbind(holder: Holder) {
        holder.apply {
            containerView.findViewById<ImageView>(R.id.ivSubscriptionItemUnselected).setOnClickListener(null)
            containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionItemExplain).setOnClickListener(null)
            containerView.setOnClickListener(null)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.view_subscription_item

    override fun bind(holder: Holder) {
        holder.apply {
            val context = containerView.context

            // Both branches set the background and both text colours, because a recycled view
            // still holds the colours of the model bound before it.
            if (isMostPopular()) {
                containerView.setBackgroundColor(ContextCompat.getColor(context, R.color.purple))
                containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionItemCost).setTextColor(ContextCompat.getColor(context, R.color.black))
                containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionItemBonusTitle).setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                containerView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionItemCost).setTextColor(ContextCompat.getColor(context, R.color.purple))
                containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionItemBonusTitle).setTextColor(ContextCompat.getColor(context, R.color.purple))
            }

            containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionMostPopular).isVisible = isMostPopular()

            // Each tap reports the opposite of the bound selected value, e.g. false becomes true,
            // and repeated taps before a rebuild report that same value again.
            containerView.findViewById<ImageView>(R.id.ivSubscriptionItemUnselected).onClick { onSelectionChanged(!selected) }
            containerView.findViewById<ImageView>(R.id.ivSubscriptionItemSelected).onClick { onSelectionChanged(!selected) }
            // Row taps do nothing on a subscribed row; the icon listeners above stay set, but both
            // icons are hidden further down.
            containerView.onClick { if (subscribed) return@onClick else onSelectionChanged(!selected) }

            val subscriptionName = context.resources.getStringArray(R.array.subscription_name)
            // With a three-entry name array, position 3 leaves the name text and the explain click
            // as they were.
            if (position < subscriptionName.size) {

                containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionItemName)
                    .text = subscriptionName[position]

                val subscriptionDescription = context.resources.getStringArray(R.array.subscription_des)
                // The explain tap is set only when the description array also covers position, and
                // it passes the name and description at the same index.
                if (position < subscriptionDescription.size)
                    containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionItemExplain).onClick {
                        onOptionClick(
                            subscriptionName[position],
                            subscriptionDescription[position]
                        )
                    }
            }
            containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionItemDescriptionFirst)
                .text = context.getString(R.string.subscription_count_dominims, dominimCount.toString())
            containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionItemCost).isVisible = !subscribed
            // Amount and currency are joined with one space, e.g. "4.99" and "USD" give "4.99 USD"
            // as the format argument.
            containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionItemCost).text =
                context.getString(R.string.subscription_cost, "$priceAmount $currency")
            containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionItemBonusDescription)
                .text = context.getString(R.string.subscription_bonus_description, dominimCount.toString())
            containerView.findViewById<AppCompatTextView>(R.id.tvSubscriptionItemSubscribed).isVisible = subscribed
            if (subscribed) {
                containerView.findViewById<ImageView>(R.id.ivSubscriptionItemUnselected).gone()
                containerView.findViewById<ImageView>(R.id.ivSubscriptionItemSelected).gone()
            } else {
                // Animates only when the selected icon's current visibility disagrees with
                // selected: gone and selected scales it in, visible and unselected scales it out,
                // so rebinding with unchanged state runs no animation.
                if ((containerView.findViewById<ImageView>(R.id.ivSubscriptionItemSelected).isGone && selected)
                    || (containerView.findViewById<ImageView>(R.id.ivSubscriptionItemSelected).isVisible && !selected)
                ) {
                    updateCheckIcon(containerView.findViewById(R.id.ivSubscriptionItemSelected), selected)
                } else {
                    // Subscribed is false in this branch, so this always shows the unselected
                    // icon, bringing it back after a subscribed bind hid it.
                    containerView.findViewById<ImageView>(R.id.ivSubscriptionItemUnselected).isVisible = !subscribed
                }
            }
        }
    }

    private fun updateCheckIcon(view: View, selected: Boolean) {
        if (selected) view.scaleIn() else view.scaleOut()
    }

    class Holder : BaseEpoxyHolder()
}
