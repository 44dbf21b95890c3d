/*
 * Drives the screen for sending dominims or nims to another profile. createSubscriptions resets
 * the amount and starts observing the sender's profile and the dominim cost; each emission re-runs
 * updateView, which checks the typed amount against the sender's balances for the current currency
 * and sets the error and send-button states. setBundle supplies the recipient id and the starting
 * currency, and attachView loads the recipient profile. hideDepositForm sends through the use case
 * for the current currency; on success a local transfer record is added and the success screen
 * opens, while errors are mapped to messages.
 */
package com.velvabex.currency.presentation.presenter

import android.annotation.SuppressLint
import android.os.Bundle
import com.velvabex.base.common.currency.CurrencyType
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.datetime.NumberFormatter
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyDepositPresenter
import com.velvabex.currency.presentation.contract.CurrencySendView
import com.velvabex.currency.presentation.mapper.ProfileModelMapper
import com.velvabex.currency.presentation.view.model.RecipientProfileModel
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.exchange.factory.GetDominimCostUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.GetProfile
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.TransferCoins
import com.velvabex.transaction.usecase.GetTransactionCount
import com.velvabex.transaction.usecase.RequestTransfer
import com.velvabex.transaction.usecase.TransferDominim
import java.util.UUID

class TransferCurrencyPresenter(private val subscribeSelfUseCase: ObserveProfile,
                                private val getDominimCostUseCase: GetDominimCostUseCase,
                                private val addTransferLocalUseCase: TransferCoins,
                                private val transferDominimsUseCase: TransferDominim,
                                private val transferNimsUseCase: RequestTransfer,
                                private val recipientViewModelMapper: ProfileModelMapper,
                                private val getDailyLimitUseCase: GetTransactionCount,
                                private val getProfileByIdUseCase: GetProfile) : BasePresenter<CurrencySendView>(), CurrencyDepositPresenter {

    /**
     * Null until the observed profile first emits; the update and hint methods do nothing while it
     * is null.
     */
    private var senderProfile: Profile? = null
    private var dominimCost: DominimCost? = null
    /**
     * Amount typed by the user in units of the current currency; reset to 0 on every
     * createSubscriptions.
     */
    private var amount: Long = 0
    private var recipientProfile: Profile? = null
    private var recipientProfileId: String? = null
    /**
     * True until the tab hint has been applied once; only maybeShowHint clears it, and only after
     * a sender profile is known.
     */
    private var hintPending = true
    private var currencyType = CurrencyType.DOMINIM

    /**
     * Nim balance of the sender; it is compared against the amount in nim mode and against the fee
     * in dominim mode.
     */
    private val balance: Long
        get() = senderProfile?.balance ?: 0

    private val dominims: Int
        get() = senderProfile?.dominimsAvailable ?: 0

    override fun createSubscriptions() {
        super.createSubscriptions()
        amount = 0
        hintPending = true
        observeSelfProfile()
        observeDominimCost()
    }

    override fun clearSubscriptions() {
        // The use cases are disposed directly, because the two network transfers are never added
        // to subscriptions.
        addTransferLocalUseCase.dispose()
        transferDominimsUseCase.dispose()
        transferNimsUseCase.dispose()
        super.clearSubscriptions()
    }

    override fun showDepositAddress(value: String) {
        // An empty field counts as 0; toLong throws NumberFormatException for any other
        // non-numeric text, such as a lone minus sign.
        amount = if (value.isEmpty()) 0 else value.toLong()
        updateView()
    }

    override fun showDepositForm() {
        currencyType = CurrencyType.DOMINIM
        updateView()
    }

    override fun hideDepositForm() {
        when (currencyType) {
            // Starts the transfer for the current currency; loading is shown at once, and
            // showSummary or handleError turns it off again.
            CurrencyType.DOMINIM -> transferDominims()
            CurrencyType.NIM -> transferNims()
            else -> Unit
        }
        view?.setSendLoading(true)
    }

    override fun refreshDeposit() {
        currencyType = CurrencyType.NIM
        updateView()
    }

    override fun clearDeposit() {
        // Confirmation step before sending: dominims go through the business-account check, and
        // nims open a confirm dialog with the amount.
        when (currencyType) {
            CurrencyType.DOMINIM -> showDominimAvailable()
            CurrencyType.NIM -> view?.showNimConfirmDialog(amount)
            else -> Unit
        }
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        recipientProfileId = bundle.getString("TransferCurrencyView.RECIPIENT_PROFILE_ID_KEY")
        // The int is an ordinal into CurrencyType.values(): a missing key gives 0, the first
        // constant, and an out-of-range value throws ArrayIndexOutOfBoundsException.
        currencyType = CurrencyType.values()[bundle.getInt("currency")]
    }

    override fun attachView(view: CurrencySendView) {
        super.attachView(view)
        // The recipient is fetched on every attach; the result fills recipientProfile, which
        // addLocalTransfer and showSummary read later.
        recipientProfileId?.also { id ->
            subscriptions += getProfileByIdUseCase.execute(GetProfile.Params(id), { shortProfile ->
                recipientProfile = shortProfile
                view.showRecipientAvatar(shortProfile.avatarUrl, shortProfile.nominationStatus,
                        shortProfile.isMaster)
            })
        }
        // Applies the hint here if the sender profile arrived before the view attached; otherwise
        // observeSelfProfile applies it.
        maybeShowHint()
    }

    private fun addLocalTransfer() {
        // Without a loaded recipient profile, no local record is written. The recipient is copied
        // into a view model and mapped back to the summary type that TransferCoins takes.
        recipientProfile?.also { recipient ->
            val recipientViewModel = RecipientProfileModel(
                    recipient.userId,
                    recipient.avatarUrl,
                    recipient.nickName,
                    recipient.displayName,
                    recipient.balance,
                    recipient.userLevel,
                    recipient.isMaster,
                    recipient.nominationStatus
            )
            val userSummary = recipientViewModelMapper.toProfile(recipientViewModel)
            subscriptions += addTransferLocalUseCase.execute(TransferCoins.Params(
                    recipient = userSummary,
                    amount = amount,
                    currency = currencyType
            ))
        }
    }

    /**
     * The first argument flags a balance error and the second enables sending; every validation
     * branch sets both.
     */
    private fun setButtonsState(checked: Boolean, visible: Boolean) {
        view?.setBalanceError(checked)
        view?.setTransferEnabled(visible)
    }

    private fun updateView() {
        when (currencyType) {
            CurrencyType.DOMINIM -> updateDominimState()
            CurrencyType.NIM -> updateNimState()
            else -> Unit
        }
    }

    /**
     * Checks run in this order: no dominims, no amount, affordable, too few dominims, and
     * otherwise not enough nims for the fee. Example with 5 dominims, a balance of 4000 and a rate
     * of 1000: an amount of 3 needs 3000 nims and enables sending, an amount of 7 shows a
     * shortfall of 2 dominims, and an amount of 5 shows a fee shortfall of 5000 - 4000 = 1000.
     */
    private fun updateDominimState() {
        senderProfile?.also { profile ->
            val balance = balance
            val dominims = dominims
            val cashoutFee = currentDominimRate()
            if (dominims == 0) {
                view?.showZeroDominimBalance()
                setButtonsState(true, false)
            } else if (amount == 0L) {
                view?.showDominimBalance(dominims.toString())
                setButtonsState(false, false)
            } else if (amount <= dominims && balance >= amount * cashoutFee) {
                view?.showDominimBalance(dominims.toString())
                setButtonsState(false, true)
            } else if (amount > dominims) {
                view?.showLowDominimBalance(dominims.toString(), (amount - dominims).toString())
                setButtonsState(true, false)
            } else {
                view?.showLowNimBalanceForFee(((amount * cashoutFee).minus(balance)).toString())
                setButtonsState(true, false)
            }
        }
    }

    /**
     * Example with a balance of 500: an amount of 0 shows the balance with sending off, 300
     * enables sending, and 800 flags an error with a shortfall of 300.
     */
    private fun updateNimState() {
        senderProfile?.also {
            val balance = balance
            val formattedBalance = NumberFormatter.formatGrouped(balance)
            if (amount == 0L) {
                view?.showNimBalance(formattedBalance)
                setButtonsState(false, false)
            } else if (amount <= balance) {
                view?.showNimBalance(formattedBalance)
                setButtonsState(false, true)
            } else {
                view?.showLowNimBalance(formattedBalance, (amount - balance).toString())
                setButtonsState(true, false)
            }
        }
    }

    private fun maybeShowHint() {
        if (!hintPending) return
        senderProfile?.also { profile ->
            hintPending = false
            // Level-one senders and NIM mode are switched to the nims tab.
            if (profile.isLevelOne() || currencyType == CurrencyType.NIM) {
                view?.selectNimsTab(false)
            }
        }
    }

    private fun observeDominimCost() {
        // Each cost emission re-runs validation, so the fee check switches from the default rate
        // to the loaded one.
        subscriptions += getDominimCostUseCase.execute(onSuccess = { dominimCost = it; updateView() })
    }

    /**
     * Every profile emission replaces the sender, may apply the pending hint, and then
     * re-validates the amount.
     */
    private fun observeSelfProfile() = subscriptions.plusAssign(subscribeSelfUseCase.execute { profile ->
        senderProfile = profile
        maybeShowHint()
        updateView()
    })

    /**
     * 1000 is used until the dominim cost has loaded; its arrival updates the view again.
     */
    private fun currentDominimRate(): Long = dominimCost?.transferTaxAmount ?: 1000


    private fun showDominimAvailable() {
        // A missing sender profile is treated the same as a non-business account.
        val sender = senderProfile
        if (sender != null && sender.isBusinessAccount()) {
            // Business accounts see the amount together with amount * rate. Everyone else gets the
            // unverified screen.
            view?.showDominimConfirmDialog(amount, amount * currentDominimRate())
        } else {
            view?.openUnverifiedScreen()
        }
    }

    @SuppressLint("CheckResult")
    private fun transferDominims() {
        // A fresh random order id is made on each call, so every confirmation sends a new order.
        val orderId = UUID.randomUUID().toString()
        val recipientId = recipientProfileId ?: ""
        // The summary total is the dominim fee, amount times the current rate; the nim path passes
        // 0 instead.
        transferDominimsUseCase.execute(TransferDominim.TransferParams(orderId, recipientId, amount),
                onSuccess = {
                    addLocalTransfer()
                    showSummary(amount * this.currentDominimRate(), CurrencyType.DOMINIM)
                },
                onError = { throwable -> handleError(throwable) })
    }

    @SuppressLint("CheckResult")
    private fun transferNims() {
        val recipientId = recipientProfileId ?: ""
        transferNimsUseCase.execute(
                RequestTransfer.RequestTransferParams(recipientId, amount),
                onSuccess = {
                    addLocalTransfer()
                    showSummary(0, CurrencyType.NIM)
                }, onError = { throwable -> handleError(throwable) }
        )

    }

    /**
     * Ends loading and opens the success screen with empty strings for a missing recipient; amount
     * is narrowed to Int, so values above Int.MAX_VALUE wrap.
     */
    private fun showSummary(total: Long, type: CurrencyType) {
        view?.apply {
            setSendLoading(false)
            openTransferSuccessScreen(recipientProfile?.avatarUrl ?: "", recipientProfile?.name
                    ?: "", amount.toInt(), type, total)
        }
    }

    /**
     * Every error ends loading; only ApiErrorException gets code-specific messages, and all other
     * errors get the general one.
     */
    private fun handleError(error: Throwable) {
        if (error is ApiErrorException) {
            showApiError(error)
        } else {
            view?.showError(R.string.event_general)
        }
        view?.setSendLoading(false)
    }

    private fun showApiError(error: ApiErrorException) {
        // Codes with no branch show no message, though handleError still clears loading.
        when (error.errorCode) {
            -2 -> view?.showError(R.string.no_connect)
            256 -> view?.showError(R.string.donation_cookie_bar_title)
            // For this code the transaction count is fetched first and then passed to the
            // daily-limit message.
            257 -> subscriptions.plusAssign(
                    getDailyLimitUseCase.execute { transactionCount ->
                        view?.showDailyLimitMessage(transactionCount)
                    }
            )
            309 ->
                view?.showError(R.string.daily_purchase_limit_reached_title)
            354 -> view?.showTransferDeclinedDialog()
        }
    }
}
