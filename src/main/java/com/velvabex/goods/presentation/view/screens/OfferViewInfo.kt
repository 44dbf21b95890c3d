/*
 * Renders one offer as a card. bind copies an OfferViewModel into the name, description, buy label
 * and status texts, and stores the two listeners that the buy and purchaser-list click handlers
 * read at click time. An available offer shows a countdown in place of the proposition text and
 * fades the buy button. The countdown re-posts itself on a Handler every minute and keeps the
 * remaining time in cooldownMillisLeft, so it can resume after the view is reattached. Call
 * setShowMode before bind, because bind reads it to set up the description.
 */
package com.velvabex.goods.presentation.view.screens

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.datetime.NumberFormatter
import com.velvabex.base.presentation.view.BaseView
import com.velvabex.base.util3.ExpandableText
import com.velvabex.goods.domain.model.Purchaser
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.model.OfferViewModel
import com.velvabex.goods.presentation.view.widget.NimListProfileView
import kotlinx.android.synthetic.main.view_offer_info.view.*

class OfferViewInfo @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    // Values for setShowMode; bind only checks for SHOW_MODE_EXPANDED, so any other value behaves
    // as the default.
    companion object {
        const val SHOW_MODE_DEFAULT = 0
        const val SHOW_MODE_EXPANDED = 1
    }

    // Carries the minute ticks of the countdown; restart paths clear its pending messages first so
    // two tick chains never overlap.
    private val handler = Handler()
    private var offerData: OfferViewModel? = null
    private var buyButtonCallbacks: OnBuyButtonCallbacks? = null
    private var purchasersCallbacks: OnPurchasersListCallbacks? = null

    private var showMode: Int = SHOW_MODE_DEFAULT
    // Last value passed to showCooldown, or null once stopTimer runs; onAttachedToWindow restarts
    // from it.
    private var cooldownMillisLeft: Long? = null

    init {
        inflateLayout(R.layout.view_offer_info)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Ticks were dropped on detach, so the countdown resumes from the last shown value;
        // clearing first avoids a duplicate chain.
        cooldownMillisLeft?.let {
            handler.removeCallbacksAndMessages(null)
            showCooldown(it)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops ticks from updating the view while it is off screen.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    // Hides the time text, shows the proposition and unfades buy, then forgets the remaining time.
    private fun stopTimer() {
        setTimeLeftVisible(false)
        handler.removeCallbacksAndMessages(null)
        cooldownMillisLeft = null
    }

    private fun setBuyOfferEnabled(enabled: Boolean) {
        // "Disabled" only fades the label to 20% opacity.
        findViewById<AppCompatTextView>(R.id.buyOfferTextView).alpha = if (enabled) 1F else 0.2F
    }

    private fun setTimeLeftVisible(visible: Boolean) {
        val timeLeftTextView = findViewById<AppCompatTextView>(R.id.offerTimeLeftTextView)
        val propositionTextView = findViewById<AppCompatTextView>(R.id.offerPropositionTextView)
        // The time-left and proposition texts are shown one at a time, and buy is faded while the
        // time shows.
        timeLeftTextView.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        propositionTextView.visibility = if (!visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setBuyOfferEnabled(!visible)
        // With no offer bound, only visibility changes. Showing starts the countdown from
        // durationSeconds, so 5400 s becomes 5,400,000 ms; hiding fills the proposition with
        // position and sortOrder.
        if (offerData != null) {
            if (visible) showCooldown(offerData!!.durationSeconds * 1000L)
            else {
                propositionTextView.text = context.getString(
                        R.string.activity_offer_proposition,
                        offerData!!.position,
                        offerData!!.sortOrder
                )
            }
        }
    }

    // Shows the remaining time and refreshes it once a minute until it runs out
    private fun showCooldown(millisLeft: Long) {
        val timeToUpdate: Long = 60000
        // Example: 90,061,000 ms gives days 1, hours 25 % 24 = 1 and minutes 1501 % 60 = 1.
        val minutes = millisLeft / timeToUpdate % 60
        val hours = millisLeft / (timeToUpdate * 60) % 24
        val days = millisLeft / (timeToUpdate * 60 * 24)
        // The minutes part is always appended: it shows 1 when less than a minute is left, and an
        // empty string when the time is a whole number of hours or days.
        val durationText = StringBuilder()
                .append(context.getString(R.string.view_offer_model_cooldown))
                .append(if (days != 0L) " " + String.format(context.getString(R.string.cooldown_days), days) else "")
                .append(if (hours != 0L) " " + String.format(context.getString(R.string.cooldown_hours), hours) else "")
                .append(" ")
                .append(String.format(context.getString(R.string.cooldown_minutes),
                        if (days == 0L && hours == 0L && minutes == 0L) {
                            "1"
                        } else if (minutes != 0L) {
                            minutes.toString()
                        } else {
                            ""
                        }
                )).toString()
        findViewById<AppCompatTextView>(R.id.offerTimeLeftTextView).text = durationText
        // Stored before the next tick is scheduled, so a detach at any point can resume from here.
        cooldownMillisLeft = millisLeft
        // Each tick subtracts one full minute. For example, 150,000 shows 2, then 90,000 shows 1
        // and 30,000 shows 1. Next comes -30,000, which also shows 1 and then calls stopTimer.
        if (millisLeft > 1) {
            handler.postDelayed({ showCooldown(millisLeft - timeToUpdate) }, timeToUpdate)
        } else {
            stopTimer()
        }
    }

    fun setCustomerListVisible(visible: Boolean) {
        findViewById<NimListProfileView>(R.id.offerCustomerListView).visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<View>(R.id.customerListSeparatorView).visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setPurchaserList(purchaserEntities: List<Purchaser>) {
        val listProfileView = findViewById<NimListProfileView>(R.id.offerCustomerListView)
        // Clearing first keeps repeated calls from stacking copies of earlier purchasers.
        listProfileView.profileList.clear()
        listProfileView.profileList.addAll(purchaserEntities)
    }

    fun setShowMode(showMode: Int) {
        // Takes effect only at the next bind.
        this.showMode = showMode
    }

    fun bind(
            offer: OfferViewModel,
            onBuyButtonCallbacks: OnBuyButtonCallbacks,
            onPurchasersListCallbacks: OnPurchasersListCallbacks
    ) {
        offerData = offer
        buyButtonCallbacks = onBuyButtonCallbacks
        purchasersCallbacks = onPurchasersListCallbacks
        offer.apply {
            val buyText: String = String.format(context.getString(R.string.activity_offer_btn_buy), NumberFormatter.formatDefault(totalCount.toLong()))
            findViewById<AppCompatTextView>(R.id.buyOfferTextView).text = buyText
            findViewById<AppCompatTextView>(R.id.offerNameTextView).text = displayName
            findViewById<AppCompatTextView>(R.id.offerDescriptionTextView).text = description
            val isExpanded = showMode == SHOW_MODE_EXPANDED
            // The label and the collapse flag both follow showMode: expanded uses the view-less
            // text and is not collapsed.
            ExpandableText(context.getString(if (isExpanded) R.string.activity_offer_view_less else R.string.activity_offer_view_more), 3, isExpanded).setupExpandableText(findViewById(R.id.offerDescriptionTextView), !isExpanded)
            // Clears any countdown from an earlier bind before setTimeLeftVisible decides whether
            // to start a new one.
            stopTimer()
            setTimeLeftVisible(available)
            // For a canceled offer, a startsAt before now, or a null one (which counts as 0),
            // gives the expired text; otherwise position 0 gives sold out.
            if (isCanceled) {
                setBuyOfferEnabled(false)
                when {
                    (startsAt?.time ?: 0L) < System.currentTimeMillis() -> findViewById<AppCompatTextView>(R.id.offerPropositionTextView).setText(R.string.status_error_offer_already_expired)
                    position == 0 -> findViewById<AppCompatTextView>(R.id.offerPropositionTextView).setText(R.string.status_error_offer_already_sold_out)
                    else -> findViewById<AppCompatTextView>(R.id.offerPropositionTextView).setText(R.string.adapter_market_not_available)
                }
            }
        }
        // Reads offerData and the callbacks when clicked, so nothing happens if either is null.
        buyOfferTextView.setOnClickListener {
            offerData?.let { offerData ->
                buyButtonCallbacks?.let { callbacks ->
                    callbacks.onBuyClick(offerData)
                }
            }
        }

        offerCustomerListView.setOnClickListener {
            // Clicks on an empty purchaser list are ignored; otherwise only the offer id is passed
            // on.
            if (!offerCustomerListView.isProfileListEmpty()) {
                offerData?.let { offer ->
                    purchasersCallbacks?.let { callbacks ->
                        callbacks.onPurchasersListClick(offer.id)
                    }
                }
            }
        }
    }

    // Receives the whole bound offer when buy is tapped.
    interface OnBuyButtonCallbacks {
        fun onBuyClick(offer: OfferViewModel)
    }

    interface OnPurchasersListCallbacks {
        fun onPurchasersListClick(offerId: String)
    }

}
