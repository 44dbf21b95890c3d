/*
 * Shows a transfer summary with the recipient's name and avatar, the amount with its currency
 * label, and an optional tax line. The presenter fills each of these through a call on the view
 * contract. create packs the recipient avatar URL, name, amount, currency and tax into the
 * screen's arguments bundle under the keys in Factory. Once the view is attached, the avatar gets
 * a shared-element transition name and both buttons are wired: close returns to the navigation
 * root, and the again button logs an analytics event and pops back to the transfer chooser.
 */
package com.velvabex.currency.presentation.view.screen.transfer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.analytics.EventLogger
import com.velvabex.base.datetime.NumberFormatter
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.component.CurrencyComponent2
import com.velvabex.currency.presentation.contract.CurrencyFeeView
import com.velvabex.currency.presentation.contract.CurrencySwapItemPresenterContract
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_transfer_currency_success.*

class TransferCurrencySuccessView
constructor(args: Bundle? = null) :
        BaseWindowInsetsController<CurrencyFeeView, CurrencySwapItemPresenterContract, CurrencyComponent2>(
                args), CurrencyFeeView {

    @Inject
    lateinit var navigator: ScreenRouter
    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    private val layoutId = R.layout.view_transfer_currency_success

    override fun getLayoutId(): Int = layoutId

    override fun inject() {
        CurrencyComponent2
                .getComponent(appContext)
                .also(this@TransferCurrencySuccessView::setComponent)
    }

    override fun onComponentSet(screenComponent: CurrencyComponent2) {
        // Fills the injected navigator and analytics logger from the component.
        screenComponent.inject(this)
    }

    override fun showFeeLabel(name: String) {
        // Inserts the recipient name into the formatted success string.
        textViewTransferCurrencySuccessRecipient.text = appContext.getString(R.string.transfer_currency_success_recipient, name)
    }

    override fun showFeeNote(avatarUrl: String) {
        imageViewTransferCurrencySuccessAvatar.loadAvatar(avatarUrl, -16)
    }

    override fun showFeeEnabled(isNim: Boolean, amount: Int) {
        // isNim chooses between the two currency labels, and the amount is shown with digit
        // grouping.
        textViewTransferCurrencySuccessCurrency.text = appContext
                .getString(if (isNim) R.string.nim else R.string.dominim)
        textViewTransferCurrencySuccessCount.text = NumberFormatter.formatGrouped(amount)
    }

    override fun showFeeAmount(showTax: Boolean, tax: Long) {
        textViewTransferCurrencySuccessTax.apply {
            // The tax text is set even when the line is hidden, because showTax only controls
            // visibility; a tax of 0 with showTax true still shows the line.
            text = appContext.getString(R.string.transfer_currency_success_tax, tax.toString())
            visibility = if (showTax) View.VISIBLE else View.GONE
        }
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Naming the avatar lets a shared-element transition match it by this name.
        imageViewTransferCurrencySuccessAvatar.transitionName = "avatarSharedElement"
        buttonTransferCurrencySuccessClose.onClick {
            // Close leaves the transfer flow for the root, while the again button below returns to
            // the chooser screen.
            navigator.backToRoot()
        }
        buttonTransferCurrencySuccessAgain.onClick {
            analyticsControllerHelper.logEvent("transfer_screen_another_transfer")
            navigator.popToTransferChooserScreen()
        }
    }

    companion object Factory {
        private const val TRANSFER_RECIPIENT_AVATAR_URL_KEY = "TransferCurrencySuccessView.TRANSFER_RECIPIENT_AVATAR_URL_KEY"
        private const val TRANSFER_RECIPIENT_NAME_KEY = "TransferCurrencySuccessView.TRANSFER_RECIPIENT_NAME_KEY"
        private const val TRANSFER_AMOUNT_KEY = "TransferCurrencySuccessView.TRANSFER_AMOUNT_KEY"
        private const val TRANSFER_CURRENCY_KEY = "TransferCurrencySuccessView.TRANSFER_CURRENCY_KEY"
        private const val TRANSFER_TAX_KEY = "TransferCurrencySuccessView.TRANSFER_TAX_KEY"

        /**
         * Each argument is stored under its own key, so the amount stays an Int and the tax a Long
         * inside the bundle.
         */
        fun create(
                recipientAvatarUrl: String,
                recipientName: String,
                amount: Int,
                currency: Int,
                tax: Long): TransferCurrencySuccessView {
            return TransferCurrencySuccessView(bundleOf(
                    TRANSFER_RECIPIENT_AVATAR_URL_KEY to recipientAvatarUrl,
                    TRANSFER_RECIPIENT_NAME_KEY to recipientName,
                    TRANSFER_AMOUNT_KEY to amount,
                    TRANSFER_CURRENCY_KEY to currency,
                    TRANSFER_TAX_KEY to tax))
        }
    }

}
