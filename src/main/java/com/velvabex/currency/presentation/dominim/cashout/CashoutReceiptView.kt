/*
 * Shows the receipt of a dominim cashout and lets the user share it. The presenter pushes an
 * OrderReceiptViewState into showConverterRate, which fills the texts and avatar and sets up the
 * share button; tapping that button calls presenter.showProfileEmpty. showConverterStep shows a
 * price confirmation. On confirm, the buttons are made invisible, the whole view is captured as a
 * bitmap for presenter.showProfileAvatar, and the buttons fade back in with the share progress
 * running. showConverterPair, resetConverter and showConverterResult each stop that progress, and
 * showConverterPair also shares a link built from the receipt id and nickname.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.image.getBitmapFromView
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.fadeIn
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setSpannableTextFull
import com.velvabex.base.view.share
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.progress.ProgressLoadButton
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyConverterView
import com.velvabex.currency.presentation.contract.CurrencyProfileView
import com.velvabex.currency.presentation.component.CashoutReceiptComponent
import com.velvabex.currency.presentation.view.model.OrderReceiptViewState
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.data.model.role.RoleState
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_cashout_receipt.*

/**
 * controller for showing receipt for cashout of dominims by user
 */
class CashoutReceiptView(bundle: Bundle? = null) : BaseWindowInsetsController<CurrencyConverterView, CurrencyProfileView, CashoutReceiptComponent>(bundle), CurrencyConverterView {

    // Dagger Lazy: the DialogHelper is created only on the first get(), here when a confirmation
    // is shown.
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>
    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.view_cashout_receipt

    override fun inject() {
        setComponent(CashoutReceiptComponent.getComponent(appContext))
    }

    override fun showConverterPair(receiptShowId: String, selfNickname: String) {
        hideShareProgress()
        shareReceiptLink(receiptShowId, selfNickname)
    }

    override fun showConverterStep(showPrice: Int) {
        val message = appContext.getString(R.string.cashout_receipt_share_dialog_message, showPrice.toString())
        // The function reference passed last runs on confirmation and starts the capture-and-share
        // flow.
        dialogUtils.get().showDescriptionConfirmDialog(
                R.string.cashout_receipt_share_dialog_title,
                message,
                R.string.cancel,
                R.string.ok,
                ::acceptShareViaShowcast
        )
    }

    override fun resetConverter() {
        hideShareProgress()
        toast(R.string.not_enough_nims_post_status_215, 1)
    }

    override fun showConverterResult() {
        hideShareProgress()
    }

    override fun showConverterRate(orderViewState: OrderReceiptViewState) {
        receiptOwnerNameView.text = orderViewState.ownerName
        receiptOwnerAvatarView.bindAvatar(orderViewState.ownerAvatar, orderViewState.ownerRole)
        // Both amounts fill placeholders of one string resource, dominim amount first, then fiat.
        receiptAmountView.text = appContext.getString(R.string.amount_dominim_uah,
                orderViewState.orderDominimAmount, orderViewState.orderFiatAmount)
        receiptDateView.text = orderViewState.orderCreatedAt
        receiptUniqueIdView.text = appContext.getString(R.string.dominim_cashout_receipt_id, orderViewState.receiptId)
        receiptShareButton.bindShareButton()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        receiptOkButton.onClick { navigator.handleBack() }
    }

    // Loads the avatar image and sets a background chosen through RoleState from the role state
    // number.
    private fun ImageView.bindAvatar(url: String, roleState: Int) {
        loadAvatar(url, -64)
        setBackgroundResourceCompat(RoleState.getState(roleState).nimbSmallSolidBgResId)
    }

    private fun ProgressLoadButton.bindShareButton() {
        val shareText = context.getString(R.string.cashout_receipt_share_button)
        setSpannableTextFull(shareText, color = ContextCompat.getColor(context, R.color.colorSendOrange))
        setBackgroundResource(R.drawable.bg_progress_button_orange)
        show()
        // The tap itself starts no progress; the animation starts only in showShareButtons after a
        // capture.
        onClick { presenter.showProfileEmpty() }
    }

    private fun shareReceiptLink(receiptId: String, selfNickname: String) {
        // The receipt id fills two placeholders and the nickname a third, after the base address;
        // the same text is passed as both share arguments.
        val shareLink = appContext.getString(R.string.showcast_share_link, "https://web.share.example/", receiptId, receiptId, selfNickname)
        appContext.share(shareLink, shareLink)
    }

    // The safe calls let these helpers run after the view is gone, when the synthetic button is
    // null.
    private fun hideShareProgress() {
        receiptShareButton?.cancelAnimation()
    }

    private fun showShareProgress() {
        receiptShareButton?.startAnimation()
    }

    private fun acceptShareViaShowcast() {
        // The buttons are hidden first so they do not appear in the captured image. The capture is
        // posted so it runs on a later main-thread pass, after the alpha change.
        hideShareButtons()
        view?.post { loadReceiptBitmap() }
    }

    private fun loadReceiptBitmap() {
        // The callback always fades the buttons back in and starts progress; with no bitmap it
        // stops progress at once, so the spinner does not keep running when nothing reached the
        // presenter.
        view?.getBitmapFromView {
            it?.let { bitmap -> presenter.showProfileAvatar(bitmap) }
            showShareButtons()
            if (it == null) hideShareProgress()
        }
    }

    private fun hideShareButtons() {
        receiptShareButton?.alpha = 0F
        receiptOkButton?.alpha = 0F
    }

    private fun showShareButtons() {
        showShareProgress()
        receiptShareButton?.fadeIn(duration = 500L)
        receiptOkButton?.fadeIn(duration = 500L)
    }

    companion object {
        fun newInstance(receiptId: String, fiatAmount: Int, dominimAmount: Int, createdAt: Long): CashoutReceiptView {
            return CashoutReceiptView(
                    bundleOf("cashout_receipt_id_key" to receiptId, "cashout_order_amount_key" to fiatAmount,
                            "cashout_order_dominim_amount_key" to dominimAmount, "cashout_order_create_key" to createdAt)
            )
        }
    }

    override fun onComponentSet(screenComponent: CashoutReceiptComponent) {
        screenComponent.inject(this)
    }
}
