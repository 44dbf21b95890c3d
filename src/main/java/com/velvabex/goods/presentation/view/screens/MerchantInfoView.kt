/*
 * A custom Android view that shows one merchant's avatar, name, description, address, distance,
 * website, phone and an infinim badge, and turns taps on them into screen navigation, browser,
 * dialer, map directions or a chat request. The init block inflates the layout, creates the Dagger
 * component and injects dependencies before any click listener is attached. The handlers read the
 * merchant, listener and chatEnabled state that bind stores, so handlers that need a merchant skip
 * their action until bind has run. updateDistance refreshes only the distance line from the stored
 * merchant, and most actions also log an AnalyticsKit event.
 */
package com.velvabex.goods.presentation.view.screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.di2.Injectable
import com.velvabex.base.view.browse
import com.velvabex.base.view.call
import com.velvabex.base.view.onClick
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.DistanceFormatter
import com.velvabex.base.image.loadAvatarDeprecated
import com.velvabex.base.presentation.view.BaseView
import com.velvabex.base.util3.ExpandableText
import com.velvabex.base.util3.logException
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.di.MerchantInfoComponent
import com.velvabex.goods.presentation.model.MerchantViewModel
import com.velvabex.goods.presentation.dialog.InformationDialog.EmptyListener
import com.velvabex.goods.presentation.directions.DirectionsLauncher
import com.velvabex.navigator.ScreenRouter
import dagger.Lazy
import javax.inject.Inject

/**
 * merchant info view
 *
 * analytics events used on this screen:
 *
 * @see AnalyticsKit
 *
 * **goto_mrchnt** merchant clicked goto merchant screen
 *
 * **mrchnt_link** merchant clicked goto link
 *
 * **mrchnt_phone** call
 *
 * **mrchnt_geo** geo
 *
 * **mrchnt_geo2** geo when chat is enabled
 *
 * **StartChatMrchnt** start chat from ask a question
 *
 * **StartChatMrchnt2** start chat from ask a question when chat is enabled
 *
 */
class MerchantInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView(context, attrs, defStyle), Injectable<MerchantInfoComponent> {

    /**
     * Filled by component.inject(this) in init, so it can be used in any click handler.
     */
    @Inject
    lateinit var analyticsKit: AnalyticsKit
    @Inject
    lateinit var navigator: ScreenRouter
    @Inject
    lateinit var mapUtils: DirectionsLauncher
    /**
     * Wrapped in dagger Lazy, so a DialogHelper is obtained only on the first get(), which happens
     * when the badge is tapped.
     */
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    /**
     * Assigned in inject(); it must be set before component.inject(this) runs, or the lateinit
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var component: MerchantInfoComponent
        private set

    /**
     * Null until the first bind; every handler that uses it guards with a safe call.
     */
    private var merchant: MerchantViewModel? = null
    private var listener: OnAskQuestionListener? = null
    private var chatEnabled: Boolean = false

    /**
     * Order matters: the layout must be inflated before setupClickListeners looks up views, and
     * inject() must run before component.inject.
     */
    init {
        inflateLayout(R.layout.view_merchant_info)
        inject()
        component.inject(this)
        setupClickListeners()
    }

    /**
     * Builds the component from this view's context; called once from init.
     */
    override fun inject() {
        component = MerchantInfoComponent.create(context)
    }

    /**
     * setup and handle click listeners here
     */
    private fun setupClickListeners() {
        /**
         * click on the **merchant avatar** goes to merchant screen
         */
        findViewById<ImageView>(R.id.merchant_info_photo).onClick {
            // With no bound merchant the tap does nothing and logs no event.
            merchant?.apply {
                analyticsKit.logEvent("goto_mrchnt")
                navigator.goToMerchantScreen(merchantId)
            }
        }

        findViewById<LinearLayout>(R.id.merchant_info_infinim_badge_container).onClick {
            // The link is read when the badge is tapped but opened only if the user confirms the
            // dialog.
            val link = context.getString(R.string.link_how_to_exchange)
            dialogUtils.get().showOptionsDialog(
                R.string.dialog_merchant_withdrawn_infinims_header,
                R.string.dialog_merchant_withdrawn_infinims_description,
                R.string.dialog_merchant_withdrawn_infinims_action_button,
                R.string.cancel,
                R.drawable.ic_badge_infinim,
                object : EmptyListener() {
                    // Only confirm is overridden; cancel keeps the EmptyListener behaviour.
                    override fun onConfirm() {
                        context.browse(link, true)
                    }
                })
        }

        findViewById<AppCompatTextView>(R.id.merchant_info_website).onClick {
            // The event is logged before any check, so it is recorded even with no merchant or a
            // website that fails the check.
            analyticsKit.logEvent("mrchnt_link")
            merchant?.webSite?.also {
                if (URLUtil.isValidUrl(it) || it.startsWith("www.")) {
                    context.browse(it, true)
                }
            }
        }

        findViewById<AppCompatTextView>(R.id.merchant_info_phone).onClick {
            merchant?.apply {
                analyticsKit.logEvent("mrchnt_phone")
                // Dials the raw stored phone, not the formatted text shown in the view.
                context.call(phone)
            }
        }

        // open map directions to the merchant
        findViewById<AppCompatTextView>(R.id.merchant_info_distance).onClick {
            // chatEnabled selects both the event name and the mode passed below: 1 when chat is
            // enabled, 0 otherwise.
            analyticsKit.logEvent(if (chatEnabled) "mrchnt_geo2" else "mrchnt_geo")
            // ActivityNotFoundException is thrown when no installed app can handle the directions
            // intent; it is caught so the tap shows a toast instead of crashing.
            try {
                merchant?.apply {
                    mapUtils.showDirections(analyticsKit, if (chatEnabled) 1 else 0, latitude, longitude)
                }
            } catch (e: ActivityNotFoundException) {
                showToast(R.string.map_application_not_found, 0)
                logException(e)
            }
        }
        // ask a question , initiate chat
        findViewById<AppCompatTextView>(R.id.action_merchant_ask_question).onClick {
            merchant?.also {
                // The listener is called before the event is logged; with a null listener the
                // event is still logged.
                listener?.onAskQuestion(it)
                analyticsKit.logEvent(if (chatEnabled) "StartChatMrchnt2" else "StartChatMrchnt")
            }
        }
    }

    /**
     * format phone using [PhoneNumberUtil] with international format
     *
     * @param phone phone string to be formatted
     */
    private fun formatPhone(phone: String): String {
        val util = PhoneNumberUtil.getInstance()
        return try {
            // With an empty default region, parsing succeeds only for numbers in international
            // form, for example "+14155550123" becomes "+1 415-555-0123"; other input throws.
            util.parse(phone, "").run { util.format(this, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL) }
        } catch (e: NumberParseException) {
            // On a parse failure the original string is shown unchanged.
            logException(e)
            phone
        }
    }


    /**
     * update merchant distance text.
     */
    fun updateDistance() {
        // Before bind this does nothing; it reads distanceKm from the stored model, so it shows a
        // new value only if that model now holds one.
        merchant?.also {
            findViewById<TextView>(R.id.merchant_info_distance).text =
                DistanceFormatter.formatDistance(context, it.distanceKm, 1f)
        }
    }

    /**
     * bind merchant info here
     *
     * @param merchant merchant model
     * @param infinimCount infinim count
     * @param chatEnabled chat status enabled or not
     * @param listener `ask a question` click listener
     */
    fun bind(merchant: MerchantViewModel, infinimCount: Int, chatEnabled: Boolean, listener: OnAskQuestionListener?) {
        // Stored for the click handlers, which read these fields when tapped.
        this.merchant = merchant
        this.listener = listener
        this.chatEnabled = chatEnabled

        // A count of zero or less hides the badge; a count of 3 is inserted into the format
        // string's placeholder.
        if (infinimCount > 0) {
            findViewById<LinearLayout>(R.id.merchant_info_infinim_badge_container).visibility = VISIBLE
            val infinimText = context.getString(R.string.merchant_info_infimin_badge_text)
            findViewById<AppCompatTextView>(R.id.merchant_info_infinim_badge_text).text =
                String.format(infinimText, infinimCount)
        } else {
            findViewById<LinearLayout>(R.id.merchant_info_infinim_badge_container).visibility = GONE
        }

        // when chat is enabled, a click on the avatar does not open the merchant screen
        findViewById<ImageView>(R.id.merchant_info_photo).isClickable = chatEnabled.not()


        // description is shown only when chat is enabled
        findViewById<AppCompatTextView>(R.id.merchant_info_description).apply {
            // The description and its separator are shown or hidden together.
            setViewsVisibility(chatEnabled, this, this@MerchantInfoView.findViewById(R.id.separator_description))
        }


        findViewById<ImageView>(R.id.merchant_info_photo).loadAvatarDeprecated(merchant.avatarUrl)
        findViewById<TextView>(R.id.merchant_info_name).text = merchant.displayName
        findViewById<TextView>(R.id.merchant_info_description).text = merchant.description


        val viewMore = context.getString(R.string.activity_offer_view_more)
        val expandableText = ExpandableText(viewMore, 3, false)

        // Runs after the description text is set at 216, so the expand setup applies to the bound
        // text.
        expandableText.setupExpandableText(findViewById<AppCompatTextView>(R.id.merchant_info_description), true)


        findViewById<TextView>(R.id.merchant_info_address).text = merchant.address
        findViewById<TextView>(R.id.merchant_info_distance).text =
            DistanceFormatter.formatDistance(context, merchant.distanceKm, 1f)



        // A website that fails the check hides both the field and its separator, and the website
        // click handler ignores it as well.
        merchant.webSite.also {
            if (URLUtil.isValidUrl(it) || it.startsWith("www.")) {
                findViewById<TextView>(R.id.merchant_info_website).text = it
                setViewsVisibility(true, findViewById<AppCompatTextView>(R.id.merchant_info_website), findViewById(R.id.separator_website))
            } else {
                findViewById<AppCompatTextView>(R.id.merchant_info_website).apply {
                    setViewsVisibility(false, this, this@MerchantInfoView.findViewById(R.id.separator_website))
                }
            }
        }


        // An empty phone hides the field and its separator; otherwise the formatted number is
        // displayed.
        if (merchant.phone.isNotEmpty()) {
            findViewById<TextView>(R.id.merchant_info_phone).text = formatPhone(merchant.phone)
            setViewsVisibility(true, findViewById<AppCompatTextView>(R.id.merchant_info_phone), findViewById(R.id.separator_phone))
        } else {
            findViewById<AppCompatTextView>(R.id.merchant_info_phone).apply {
                setViewsVisibility(false, this, this@MerchantInfoView.findViewById(R.id.separator_phone))
            }
        }
    }

    /**
     * helper function to show or hide views
     *
     * @param show show or not
     * @param views views to be shown or hidden
     */
    private fun setViewsVisibility(show: Boolean, vararg views: View) {
        // GONE removes the views from the layout, so hidden rows leave no gap.
        views.forEach { it.visibility = if (show) View.VISIBLE else View.GONE }
    }

    /**
     * Implemented by the host; it receives the bound merchant when the ask-a-question action is
     * tapped.
     */
    interface OnAskQuestionListener {
        fun onAskQuestion(merchant: MerchantViewModel)
    }

    companion object {

    }
}
