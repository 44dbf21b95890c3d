/*
 * Renders one goods offer as an Epoxy list row that spans two grid columns. It fills in the
 * merchant, product, price, views, description, distance and discount badge, and wires five tap
 * callbacks. Every bind overload goes through bindOfferViews, but only the full bind loads the two
 * images. A running cooldown is not started by bind: attaching the view shows a tint and starts a
 * Handler-driven countdown that updates once a minute, and detaching removes every pending tick.
 * When the countdown ends it clears the tint and sets cooldownActive to false on the model.
 */
package com.velvabex.goods.presentation.view.screens.goods.list

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.datetime.DistanceFormatter
import com.velvabex.base.datetime.NumberFormatter
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.image.loadImage
import com.velvabex.base.view.onClick
import com.velvabex.goods.presentation.R
import kotlinx.android.synthetic.main.list_item_goods_offer_linear.*
import kotlinx.android.synthetic.main.list_item_goods_offer_linear.view.*
import java.util.concurrent.TimeUnit

abstract class GoodsOfferLinearModel : EpoxyModelWithHolder<GoodsOfferLinearModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var cooldownActive: Boolean = false

    @EpoxyAttribute
    @JvmField
    var digital: Boolean = false

    @EpoxyAttribute
    var merchantName: String = ""

    @EpoxyAttribute
    var productName: String = ""

    @EpoxyAttribute
    var description: String = ""

    @EpoxyAttribute
    var nims: Int = 0

    @EpoxyAttribute
    var viewsCount: Int = 0

    @EpoxyAttribute
    var photoUrl: String = ""

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    @JvmField
    var discountVisible: Boolean = false

    @EpoxyAttribute
    var distance: Double = 0.0

    @EpoxyAttribute
    var endTime: Long = 0L

    @EpoxyAttribute
    var cooldownMillis: Long = 0L

    @EpoxyAttribute
    var position: Int = 0

    @EpoxyAttribute
    var unitsLeft: Int = 0

    @EpoxyAttribute
    @JvmField
    var buyAvailable = false

    /**
     * A no-argument Handler posts to the Looper of the thread that creates the model. Every
     * countdown tick is posted here, so one removeCallbacksAndMessages(null) call cancels them
     * all.
     */
    private val handler = Handler()

    /// epoxy callbacks

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onMenuClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onBuyClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onMerchantClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onDescriptionClick: (() -> Unit)? = null

    companion object {}

    ///////////////////////////////////////////////////////////////////////////
    // Life cycle
    ///////////////////////////////////////////////////////////////////////////

    override fun getDefaultLayout(): Int = R.layout.list_item_goods_offer_linear

    /**
     * Always takes 2 spans, whatever totalSpanCount is, so in a two-column grid the row fills the
     * full width.
     */
    override fun getSpanSize(totalSpanCount: Int, spanPosition: Int, itemCount: Int): Int = 2

    /**
     * Images are loaded only in this full bind. The two partial bind overloads below rebind text
     * and listeners but leave the photo and avatar as they are.
     */
    override fun bind(holder: Holder) {
        holder.ivGoodsOfferLinearMerchantAvatar.loadAvatar(avatarUrl)
        holder.ivGoodsOfferLinearPhoto.loadImage(photoUrl, -8)
        bindOfferViews(holder)
    }

    private fun bindOfferViews(holder: Holder) {
        val context = holder.containerView.context
        bindTint(holder, cooldownActive)
        holder.tvGoodsOfferLinearMerchantName.text = merchantName
        holder.tvGoodsOfferLinearName.text = productName
        bindPrice(holder.containerView)
        holder.tvGoodsOfferLinearViewsCount.text = NumberFormatter.formatDefault(viewsCount.toLong())
        holder.tvGoodsOfferLinearDescription.text = description
        bindDistance(holder.containerView)
        holder.tvGoodsOfferLinearDiscount.isVisible = discountVisible
        // Digital offers have their location drawable removed in bindDistance, so they get no gap
        // between the drawable and the text.
        holder.tvGoodsOfferDistance.compoundDrawablePadding = if (digital) 0 else
            context.resources.getDimension(R.dimen.widget_gap_mini).toInt()
        // isEllipsized returns false while the description has no layout yet, so on such a bind
        // the description stays unclickable.
        bindClickListeners(holder.containerView)
        // This runs after bindDistance, so its text replaces the text set there. Digital offers
        // end up with the uppercased online label.
        holder.tvGoodsOfferDistance.text =
                if (digital) context.getString(R.string.market_digital_online).uppercase() else
                    DistanceFormatter.formatDistance(context, distance, 1f)
        bindTint(holder, cooldownActive)
    }

    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) = bindOfferViews(holder)

    override fun bind(holder: Holder, payloads: MutableList<Any>) = bindOfferViews(holder)

    /**
     * The countdown starts from cooldownMillis on every attach. A row that is scrolled away and
     * back therefore restarts from that value, not from where the last tick stopped.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        if (cooldownActive) {
            bindTint(holder, true)
            bindCooldown(holder, cooldownMillis)
        } else bindTint(holder, false)
    }

    override fun onViewDetachedFromWindow(holder: Holder) {
        super.onViewDetachedFromWindow(holder)
        // Removing the pending ticks stops a posted bindCooldown from later writing into a holder
        // that has been detached or recycled.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Removes the listeners that bindClickListeners sets on the avatar, merchant name, menu, buy
     * button and root.
     */
    open fun clearClickListeners(holder: Holder) {
        with(holder) {
            ivGoodsOfferLinearMerchantAvatar.setOnClickListener(null)
            tvGoodsOfferLinearMerchantName.setOnClickListener(null)
            ivGoodsOfferLinearMenu.setOnClickListener(null)
            btnGoodsOfferLinearBuy.setOnClickListener(null)
            rootGoodsOfferLinear.setOnClickListener(null)
        }
    }

    class Holder : BaseEpoxyHolder()

    ///////////////////////////////////////////////////////////////////////////
    // Binding
    ///////////////////////////////////////////////////////////////////////////

    private fun bindDistance(view: View) {
        /**
         * Both texts are built, and digital picks between them. For digital offers the left
         * compound drawable is also cleared by passing 0.
         */
        val digitalText = view.context.getString(R.string.market_digital_online)
        val text = DistanceFormatter.formatDistance(view.context, distance, 1f)
        with(view.tvGoodsOfferDistance) {
            this.text = if (digital) digitalText else text
            setCompoundDrawablesWithIntrinsicBounds(if (digital) 0 else R.drawable.ic_location_black, 0, 0, 0)
        }
    }

    /**
     * The nims price is formatted with a limit read from an integer resource, then placed into the
     * cost string resource.
     */
    private fun bindPrice(view: View) =
            view.tvGoodsOfferLinearPrice.setText(
                    view.context.getString(
                            R.string.market_adapter_nim_cost,
                            NumberFormatter.formatWithLimit(nims.toLong(), view.context.resources.getInteger(R.integer.adapter_market_max_cost))
                    )
            )

    /**
     * The tint shows when visible is true. The buy button is dimmed to 0.2 while the tint shows or
     * whenever buyAvailable is false. It is fully opaque only when there is no tint and buying is
     * available.
     */
    private fun bindTint(holder: Holder, visible: Boolean) {
        with(holder) {
            flGoodsOfferLinearTint.isVisible = visible
            setBuyAlpha(holder, !visible)
            if (!buyAvailable) setBuyAlpha(holder, false)
        }
    }

    private fun setBuyAlpha(holder: Holder, visible: Boolean) {
        holder.btnGoodsOfferLinearBuy.alpha = if (visible) 1f else 0.2f
    }

    /**
     * For example, timer 93,900,000 ms gives toDays 1, toHours 26 % 24 = 2 and toMinutes 1565 % 60
     * = 5. The text becomes the base string followed by the day, hour and minute parts.
     */
    private fun bindCooldown(holder: Holder, timer: Long) {

        val context = holder.containerView.context

        // Hours and minutes are the remainders left after the larger unit.
        var hours = TimeUnit.MILLISECONDS.toHours(timer) % 24
        var minutes = TimeUnit.MILLISECONDS.toMinutes(timer) % 60
        // Days are not reduced by any modulus, so a cooldown of several days shows the full count
        // of days.
        var days = TimeUnit.MILLISECONDS.toDays(timer)

        val cooldownStringBase = context.getString(R.string.view_offer_model_cooldown)
        val daysString = context.getString(R.string.cooldown_days)
        val hoursString = context.getString(R.string.cooldown_hours)
        val minutesString = context.getString(R.string.cooldown_minutes)

        val stringBuilder = StringBuilder(cooldownStringBase)
        // A zero day or hour part is left out, together with its leading space.
        if (days != 0L) stringBuilder.append(" ").append(String.format(daysString, days))
        if (hours != 0L) stringBuilder.append(" ").append(String.format(hoursString, hours))
        stringBuilder.append(" ")
        // When the timer is under one minute, every part is zero and the minutes part shows 1, so
        // the text never reads zero minutes. When only minutes is zero, an empty string is
        // formatted into the minutes resource.
        var mins: String = if (days == 0L && hours == 0L && minutes == 0L) 1.toString() else ""
        if (minutes != 0L) mins = minutes.toString()

        stringBuilder.append(String.format(minutesString, mins))

        holder.tvGoodsOfferLinearTimer.text = stringBuilder.toString()

        // The timer reschedules itself every 60,000 ms with 60,000 ms less remaining. Starting
        // from 30,000, the first tick shows 1 minute and posts again with -30,000. That next tick
        // writes its text and then takes the cancel branch.
        if (timer > 1L) handler.postDelayed({ bindCooldown(holder, timer - TimeUnit.MINUTES.toMillis(1)) },
                TimeUnit.MINUTES.toMillis(1))
        else cancelCooldown(holder)
    }

    /**
     * Besides hiding the tint, this sets cooldownActive to false on the model, so later binds and
     * attaches of this model show no tint and start no countdown.
     */
    private fun cancelCooldown(holder: Holder) {
        bindTint(holder, false)
        handler.removeCallbacksAndMessages(null)
        cooldownActive = false
    }

    /**
     * Each tap forwards to its nullable callback, so a tap does nothing while the matching
     * callback is null.
     */
    private fun bindClickListeners(view: View) {
        view.ivGoodsOfferLinearMerchantAvatar.onClick { onMerchantClick?.invoke() }
        view.tvGoodsOfferLinearMerchantName.onClick { onMerchantClick?.invoke() }
        view.ivGoodsOfferLinearMenu.onClick { onMenuClick?.invoke() }
        view.rootGoodsOfferLinear.onClick { onItemClick?.invoke() }
        view.btnGoodsOfferLinearBuy.onClick { onBuyClick?.invoke() }
        // The description becomes tappable only when its last line is ellipsized. Otherwise its
        // listener is cleared and it is marked not clickable, so taps on it fall through.
        if (view.tvGoodsOfferLinearDescription.isEllipsized())
            view.tvGoodsOfferLinearDescription.onClick {
                onDescriptionClick?.invoke()
            }
        else {
            view.tvGoodsOfferLinearDescription.setOnClickListener(null)
            view.tvGoodsOfferLinearDescription.isClickable = false
        }
    }

    // True once the text is laid out and its last line is cut short.
    private fun TextView.isEllipsized(): Boolean =
        layout?.let { it.lineCount > 0 && it.getEllipsisCount(it.lineCount - 1) > 0 } ?: false
}
