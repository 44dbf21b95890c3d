/*
 * Shows the receipt for one purchase: the verification code, its status, a QR code, the offer, and
 * the merchant with a distance or a website. The purchase arrives in the bundle, or it is fetched
 * by id through the presenter when the view attaches. Both paths end in bindPurchase, which fills
 * every widget and then wires the click handlers and the toolbar. The merchant block is filled in
 * two steps: bindMerchant hands the merchant to the presenter, which returns location data through
 * updateMerchant. Code dialog rows, toolbar taps and link taps all go back to the stored purchase
 * or to the presenter.
 */
package com.velvabex.goods.presentation.view.screens

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.serializer.PurchaseStatus
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.util3.logException
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.base.presentation.view.widget.toolbar.NimToolbar
import com.velvabex.base.datetime.DistanceFormatter
import com.velvabex.base.datetime.FontLoader
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.base.datetime.StyledClickableSpan
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.image.loadImageWithSize
import com.velvabex.base.view.browse
import com.velvabex.base.view.onClick
import com.velvabex.base.view.toast
import com.velvabex.goods.domain.model.Merchant
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.injection.PurchaserBaseView
import com.velvabex.goods.presentation.injection.PurchaserView
import com.velvabex.goods.presentation.di.ReceiptComponent
import com.velvabex.goods.presentation.DateFormats
import com.velvabex.goods.presentation.dialog.UniversalDialog
import com.velvabex.goods.presentation.directions.DirectionsLauncher
import com.velvabex.media.image.ImageUtils
import com.velvabex.navigator.ScreenRouter
import com.github.sumimakito.awesomeqr.AwesomeQRCode
import me.grantland.widget.AutofitHelper
import java.util.Date
import javax.inject.Inject

class ReceiptView(bundle: Bundle) : BaseWindowInsetsController<PurchaserBaseView, PurchaserView, ReceiptComponent>(bundle),
    PurchaserBaseView,
    ActionListener {

    @Inject
    lateinit var analyticsKit: AnalyticsKit
    @Inject
    lateinit var navigator: ScreenRouter
    @Inject
    lateinit var mapUtils: DirectionsLauncher
    @Inject
    lateinit var preferenceUtils: AppPreferences

    /**
     * Set on each bindQrCode call from a string resource and then used as the first segment of the
     * QR content.
     */
    private lateinit var domainQR: String
    /**
     * Derived in bindPurchase and defaults to false. It controls three things: QR visibility, the
     * preview image height and which code description text is shown.
     */
    private var isDigitalPurchase: Boolean = false

    override fun getLayoutId(): Int = R.layout.view_receipt_with_qr

    private lateinit var dialogVerificationCode: UniversalDialog

    /**
     * Filled from the bundle or by bindPurchase. Every click handler reads it and does nothing
     * while it is null.
     */
    private var purchase: Purchase? = null

    private var purchaseId: String? = null

    /**
     * newInstance puts only the id into the bundle, so a view created that way starts with a null
     * purchase and has to load it.
     */
    init {
        purchase = bundle.getParcelable("purchase_key")
        purchaseId = bundle.getString("purchase_id_key")
    }

    override fun openChat(chatId: String) {
        navigator.goToConversationScreen(chatId)
    }

    override fun inject() {
        setComponent(ReceiptComponent.create(appContext))
    }

    /**
     * The file name comes from the current time. A null result from saveView shows no toast.
     * Otherwise the message depends on whether the returned file exists on disk.
     */
    override fun saveReceiptAsImage() {
        val saveDate = DateFormats.fileNameFormat.format(Date())
        // Only the receipt container is captured, not the whole screen. If the view is detached or
        // the container is missing, nothing is saved.
        view?.findViewById<ConstraintLayout>(R.id.view_receipt_container)?.let { container ->
            val results = ImageUtils.saveView(
                    activity as Context,
                    container,
                    saveDate,
                    ImageUtils.StorageLocation.EXTERNAL_MARKET
            )
            if (results != null) {
                toast(
                        if (results.exists())
                            R.string.activity_receipt_error_receipt_saved
                        else
                            R.string.activity_receipt_error_save_receipt,
                        0
                )
            }
        }

    }

    private fun closeScreen() {
        navigator.handleBack()
    }

    /**
     * Binding has three cases. A purchase from the bundle is bound at once. An id alone triggers a
     * presenter load. With neither, the screen is closed because there is nothing to show.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        purchase?.let { bindPurchase(it) }
                ?: if (purchaseId != null) {
                    presenter.loadPurchase(purchaseId!!)
                } else {
                    closeScreen()
                }

    }

    /**
     * Overrides the view interface, so the presenter can call it after a load as well as
     * onViewAttached. The purchase is stored first because the listeners attached at the end of
     * this method read it.
     */
    override fun bindPurchase(purchase: Purchase) {
        this.purchase = purchase
        view?.findViewById<TextView>(R.id.view_receipt_verification_code)?.text = purchase.verificationCode
        bindStatus(purchase.status, DateFormats.displayFormat.format(purchase.expireAt))
        // The QR only counts when the offer is offline and a code exists. For example, an offline
        // offer with an empty code gives false, which hides the QR and uses the expanded preview
        // height.
        isDigitalPurchase = purchase.offer.isOffline && purchase.verificationCode.isNotEmpty()
        bindQrCode(isDigitalPurchase, purchase.verificationCode, purchase.offer.offerId)
        bindMerchant(purchase.offer.merchant, purchase.offer.isDigital)
        view?.findViewById<TextView>(R.id.view_receipt_offer_name)?.text = purchase.offer.displayName
        view?.findViewById<TextView>(R.id.view_receipt_date_of_purchase)?.text =
                resources?.getString(R.string.activity_receipt_purchase_date, DateFormats.displayFormat.format(purchase.createdAt))
        view?.findViewById<ImageView>(R.id.view_purchase_offer_preview)?.layoutParams?.let {
            // The height must be set on the existing layout params before the image load below, so
            // the image is sized for the chosen dimension.
            it.height = resources!!.getDimensionPixelOffset(
                    if (isDigitalPurchase) R.dimen.receipt_offer_preview_small else R.dimen.receipt_offer_preview_expanded
            )
        }
        loadImageWithSize(Glide.with(appContext), purchase.offer.avatarUrl, view!!.findViewById(R.id.view_purchase_offer_preview), -2)
        view?.findViewById<TextView>(R.id.view_receipt_verification_code_description)?.text =
                appContext.getString(if (isDigitalPurchase) R.string.view_receipt_code_info_with_qr else R.string.view_receipt_code_info)
        // Lets the verification code shrink its text to fit the view instead of being cut off.
        AutofitHelper.create(view?.findViewById<AppCompatTextView>(R.id.view_receipt_verification_code))
        // These three setup calls run on every bind, so each repeat bind replaces the listeners,
        // the history span and the toolbar actions.
        setupHistoryLink()
        setupClickListeners()
        setupToolbar()
    }

    /**
     * A new dialog is built on every long press. Returning true marks the long click as consumed.
     */
    private fun showVerificationDialog(): Boolean {
        dialogVerificationCode = UniversalDialog.Builder(appContext).apply {
            // The row ids 111 and 222 must match the branches in onItemClick.
            addRow(111, 111.toString(), (activity as Context).getString(R.string.activity_receipt_copy_code), this@ReceiptView)
            addRow(222, 222.toString(), (activity as Context).getString(R.string.send_code_to_merchant), this@ReceiptView)
        }.create()
        dialogVerificationCode.show()
        return true
    }

    /**
     * Both branches dismiss dialogVerificationCode. This is only reached from dialog rows, so that
     * lateinit field has already been assigned by showVerificationDialog.
     */
    override fun onItemClick(id: Int, value: String?) {
        when (id) {
            111 -> {
                copyVerificationCode()
                dialogVerificationCode.dismiss()
            }
            222 -> {
                sendCodeToMerchant()
                dialogVerificationCode.dismiss()
            }
        }
    }

    override fun showCodeSent() {
        toast(R.string.code_sent_to_merchant)
    }

    override fun showPdfNotAccessible() {
        toast(R.string.activity_receipt_error_pdf_not_access)
    }

    /**
     * Puts the code on the clipboard under the label "digital_code". Without a purchase nothing is
     * copied and no toast is shown.
     */
    private fun copyVerificationCode() {
        val clipboard = (activity as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        purchase?.let { purchase ->
            ClipData.newPlainText("digital_code", purchase.verificationCode)?.let { clip ->
                clipboard.primaryClip = clip
                toast(R.string.activity_receipt_digital_code_was_copied)
            }
        }
    }

    /**
     * The message is built from a format string with two arguments, the code and the offer name.
     * The merchant id and name say where the presenter sends it.
     */
    @SuppressLint("StringFormatInvalid")
    private fun sendCodeToMerchant() {
        purchase?.let {
            presenter.sendMessage(
                    (activity as Context).getString(R.string.view_receipt_send_code, it.verificationCode, it.offer.displayName),
                    it.offer.merchant.merchantId,
                    it.offer.merchant.displayName,
                    true
            )
        }
    }

    override fun onComponentSet(component: ReceiptComponent) {
        component.inject(this)
    }


    /**
     * The merchant name and the merchant photo open the same screen. The distance label opens
     * either a map or a website through openOfferLink.
     */
    private fun setupClickListeners() {
        view?.run {
            findViewById<AppCompatTextView>(R.id.view_receipt_contact_merchant_button).setOnClickListener {
                startChatWithMerchant()
            }
            findViewById<AppCompatTextView>(R.id.view_receipt_offer_name).onClick { openOfferScreen() }

            findViewById<AppCompatTextView>(R.id.view_receipt_verification_code).setOnLongClickListener {
                showVerificationDialog()
            }
            findViewById<AppCompatTextView>(R.id.view_receipt_merchant_name).onClick {
                openMerchantScreen()
            }
            findViewById<ImageView>(R.id.view_receipt_merchant_photo).onClick {
                openMerchantScreen()
            }
            findViewById<AppCompatTextView>(R.id.view_receipt_merchant_distance).onClick { openOfferLink() }
        }
    }

    private fun openMerchantScreen() {
        purchase?.offer?.merchant?.let {
            navigator.goToMerchantScreen(it.merchantId)
            analyticsKit.logEvent("goto_mrchntcheck")
        }
    }

    private fun openOfferScreen() {
        purchase?.offer?.let {
            navigator.goToOfferScreen(it.offerId)
            analyticsKit.logEvent("goto_offercheck")
        }
    }

    /**
     * The presenter is read into a local once, then used for the chat request; the analytics event
     * is logged only when a purchase exists.
     */
    private fun startChatWithMerchant() {
        val presenter = presenter
        purchase?.let {
            presenter.createChat(it, false)
            analyticsKit.logEvent("StartChatMrchnt3")
        }
    }

    /**
     * Does not touch the views itself; the presenter answers through updateMerchant with a
     * latitude and longitude.
     */
    private fun bindMerchant(merchant: Merchant, isWeb: Boolean) {
        presenter.showMerchant(merchant, isWeb)
    }

    /**
     * updateDistance changes the merchant before its distance is formatted, so the text shows the
     * distance from the given coordinates.
     */
    override fun updateMerchant(merchantPurchase: Merchant, isWeb: Boolean, lat: Double, lon: Double) {
        merchantPurchase.updateDistance(lat, lon)
        view!!.findViewById<TextView>(R.id.view_receipt_merchant_name).text = merchantPurchase.displayName
        view!!.findViewById<ImageView>(R.id.view_receipt_merchant_photo).loadAvatar(merchantPurchase.avatarUrl)
        view!!.findViewById<AppCompatTextView>(R.id.view_receipt_merchant_distance).apply {
            // Web merchants get no left icon and no padding. Otherwise the location icon sits a
            // mini gap away from the formatted distance.
            compoundDrawablePadding = if (isWeb) 0
            else context.resources.getDimensionPixelOffset(R.dimen.widget_gap_mini)
            text = if (isWeb)
                context.getString(R.string.market_digital_web).uppercase()
            else
                DistanceFormatter.formatDistance(context, merchantPurchase.distance, 1.0f)
            setCompoundDrawablesWithIntrinsicBounds(if (isWeb) 0 else R.drawable.ic_location_black, 0, 0, 0)
        }

        // The same address view shows the website for web merchants, with a cursor icon, and the
        // street address otherwise, with a geo marker.
        view!!.findViewById<TextView>(R.id.view_receipt_merchant_address)
                .apply { text = if (isWeb) merchantPurchase.webSite else merchantPurchase.address }
        view!!.findViewById<AppCompatTextView>(R.id.view_receipt_merchant_address)
                .setCompoundDrawablesWithIntrinsicBounds(if (isWeb) R.drawable.ic_cursor else R.drawable.ic_geo_marker_black, 0, 0, 0)
    }

    /**
     * The analytics event is logged before the choice. A digital offer opens the merchant website;
     * any other offer opens directions to the offer's own coordinates.
     */
    private fun openOfferLink() {
        purchase?.offer?.let {
            analyticsKit.logEvent("mrchnt_geo3")
            if (it.isDigital) openUrl(it.merchant.webSite) else openMap(it.latitude, it.longitude)
        }
    }

    /**
     * If no app can handle the directions intent, the user sees a toast and the exception is
     * logged instead of the screen crashing.
     */
    private fun openMap(latitude: Double, longitude: Double) {
        try {
            mapUtils.showDirections(analyticsKit, 2, latitude, longitude)
        } catch (e: ActivityNotFoundException) {
            toast(R.string.map_application_not_found)
            logException(e)
        }
    }

    /**
     * Only URLs that URLUtil accepts as valid are opened; any other string just shows a toast.
     */
    private fun openUrl(url: String) {
        if (URLUtil.isValidUrl(url)) {
            browse(url)
        } else {
            toast(R.string.invalid_url)
        }
    }

    /**
     * The QR is rendered even when the image is hidden. For example, domain D, code C, offer O and
     * profile P give the content D#/qr/C/O/P.
     */
    private fun bindQrCode(visibility: Boolean, code: String, id: String) {
        val act = activity as Context
        view!!.findViewById<ImageView>(R.id.view_receipt_qr_code_image).visibility =
                if (visibility) View.VISIBLE else View.GONE
        domainQR = act.getString(R.string.receipt_qr_domain)
        val qrCodeContent = String.format("%s#/qr/%s/%s/%s", domainQR, code, id, preferenceUtils.selfProfileId)
        val bmWithBorder = BitmapFactory.decodeResource(act.resources, R.drawable.ic_nim_black_with_border)
        val myQR = AwesomeQRCode.Renderer()
        myQR.contents(qrCodeContent)
        // Renders a 500-pixel image with a white margin. The logo margin and corner radius are
        // converted from dp so they scale with screen density.
        myQR.size(500)
        myQR.margin(10)
        myQR.whiteMargin(true)
        myQR.logo(bmWithBorder)
        myQR.logoMargin(ScreenUtils.dpToPx(act, 25f))
        myQR.dotScale(1.0f)
        myQR.logoRadius(ScreenUtils.dpToPx(act, 8f))
        // The callback delivers the rendered QR bitmap
        myQR.renderAsync(object : AwesomeQRCode.Callback {
            override fun onRendered(renderer: AwesomeQRCode.Renderer, bitmap: Bitmap) {
                view?.post {
                    view?.findViewById<ImageView>(R.id.view_receipt_qr_code_image)?.setImageBitmap(bitmap)
                }
            }

            // A render failure only prints the stack trace, so the image view stays empty.
            override fun onError(renderer: AwesomeQRCode.Renderer, e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Canceled, expired and returned are shown in red, and any other status except USED in green.
     * USED sets no color, so the text keeps whatever color it already had.
     */
    private fun bindStatus(status: PurchaseStatus, expireDate: String) {
        view?.findViewById<TextView>(R.id.view_receipt_status)?.run {
            text = when (status) {
                PurchaseStatus.CANCELED -> {
                    setTextColor(ContextCompat.getColor(appContext, R.color.text_red))
                    appContext.getString(R.string.receipt_status_cancelled)
                }
                PurchaseStatus.EXPIRED -> {
                    setTextColor(ContextCompat.getColor(appContext, R.color.text_red))
                    // Here the date is appended straight after the status text, while the default
                    // branch passes it as a format argument.
                    appContext.getString(R.string.receipt_status_expired) + expireDate
                }
                PurchaseStatus.RETURN -> {
                    setTextColor(ContextCompat.getColor(appContext, R.color.text_red))
                    appContext.getString(R.string.receipt_status_returned)
                }
                PurchaseStatus.USED -> {
                    appContext.getString(R.string.receipt_status_used)
                }
                else -> {
                    setTextColor(ContextCompat.getColor(appContext, R.color.green))
                    appContext.getString(R.string.activity_receipt_expiry_date, expireDate)
                }
            }
        }
    }

    private fun setupToolbar() {
        view?.findViewById<NimToolbar>(R.id.view_receipt_toolbar)?.run {
            setToolbarStyle(44)
            setTextGravity(Gravity.START)
            setTitle(R.string.activity_receipt_title)
            setActionIcon(R.drawable.ic_arrow_back_white) { navigator.handleBack() }
            // The download icon in the toolbar starts the save flow through saveCheck, not by
            // calling saveReceiptAsImage directly.
            setMenuIcon(R.drawable.ic_download_receipt) { saveCheck() }
            setActionVisible(true)
        }
    }

    /**
     * The label is the history text, a space, then the link text. For example, with "History" and
     * "Open" the label is "History Open", start is 8, and the span covers 8 to 12 of the
     * uppercased copy.
     */
    private fun setupHistoryLink() {
        val historyLabel = appContext.getString(R.string.activity_receipt_history)
        val historyLink = appContext.getString(R.string.activity_receipt_go_to_history)
        val label = "$historyLabel $historyLink"
        val start = label.indexOf(historyLink)
        val str = SpannableString(label.uppercase())
        if (start != -1) {
            val clickableSpan = StyledClickableSpan(
                    FontLoader.loadFont(appContext, "graphik_medium"),
                    Color.GRAY
            ) { navigateToHistory() }
            str.setSpan(clickableSpan, start, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view?.findViewById<TextView>(R.id.view_receipt_history)?.run {
            text = str
            // LinkMovementMethod is what passes taps on to the clickable span. Long press is
            // turned off on this text view.
            movementMethod = LinkMovementMethod.getInstance()
            cancelLongPress()
            isLongClickable = false
        }
    }

    private fun navigateToHistory() {
        navigator.goToPurchasesScreen()
    }

    /**
     * Logs the event and then asks the presenter to check the location permission; this view does
     * not save anything here.
     */
    private fun saveCheck() {
        analyticsKit.logEvent("save_check")
        presenter.checkLocationPermission()
    }

    companion object {
        /**
         * Only the id goes into the bundle, so the purchase is always loaded through the presenter
         * in onViewAttached.
         */
        fun newInstance(purchaseId: String?): ReceiptView =
                ReceiptView(bundleOf("purchase_id_key" to purchaseId))
    }

}
