/*
 * Drives the donation form by loading the recipient's donation, tracking the typed amount and
 * comment, and sending the transfer. onRecipientChanged starts GetDonation, and its success
 * callback stores the Donation, starts its amount at 20 and refreshes the view. Later amount edits
 * are written directly into that stored object. The limit message and the send button both compare
 * the amount with fee minus total. A send posts the stored userId, the amount and the current
 * comment through SendTransfer, and any failure goes to handleError.
 */
package com.velvabex.donate.presenter

import com.velvabex.base.view.plusAssign
import com.velvabex.base.data.network.NoInternetException
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.donate.R
import com.velvabex.donate.mapper.DonationModelMapper
import com.velvabex.donate.view.DonationPresenter
import com.velvabex.donate.view.DonationView
import com.velvabex.transaction.usecase.GetDonation
import com.velvabex.transaction.usecase.SendTransfer
import com.velvabex.transaction.domain.model.Donation

internal class DonationPresenterImpl(
        private val getDonationInfoUseCase: GetDonation,
        private val sendDonationUseCase: SendTransfer,
        private val donationModelMapper: DonationModelMapper
) : BasePresenter<DonationView>(), DonationPresenter {

    /**
     * Null until a load succeeds, so amount edits made earlier are not kept.
     */
    private var donation: Donation? = null

    /**
     * The last non-empty recipient id, kept so that later calls can reload it.
     */
    private var recipientId: String? = null

    private var comment = ""

    private fun updateSendEnabled() {
        val donation = donation
        // Before any donation loads, send stays enabled. Once loaded, an amount of 0 or one above
        // the remaining limit disables it.
        view?.setSendEnabled(donation == null ||
                (donation.amount != 0 && donation.amount <= donation.fee - donation.total))
    }

    /**
     * Does nothing until a donation is loaded. With fee 100 and total 30 the bound is 70, so 80
     * shows exceeded(70) and 50 shows withinLimit(70).
     */
    private fun updateAmountBounds(amount: Int) {
        donation?.let {
            val remainAmount = it.fee - it.total
            if (amount > remainAmount) {
                view?.showAmountExceeded(remainAmount)
            } else {
                view?.showAmountWithinLimit(remainAmount)
            }
        }
    }

    override fun onAmountChanged(count: String) {
        // Input longer than five digits is cut down to its first five
        val newAmount: Int = if (count.isNotEmpty()) {
            if (count.length <= 5) {
                // toInt throws NumberFormatException for text that is not a valid integer.
                count.toInt()
            } else {
                // For example, "1234567" becomes 12345 and the view is told about the cut.
                val correctInput = count.substring(0, 5).toInt()
                view?.showAmountTruncated(correctInput)
                correctInput
            }
        } else {
            0
        }
        // Mutates the loaded Donation itself, and sendDonation later reads the amount from it.
        donation?.amount = newAmount

        updateAmountBounds(newAmount)
        updateSendEnabled()
    }

    private fun sendDonation() {
        // A send tap does nothing while no donation is loaded.
        donation?.also { donation ->
            view?.showSending()
            // On success the same stored Donation object is passed to showSentDonation.
            subscriptions += sendDonationUseCase.execute(SendTransfer.Params(donation.userId, donation.amount,comment), {
                view?.showSentDonation(donation)
            }, ::handleError)
        }
    }

    private fun loadDonationInfo(recipientNickname: String) {
        subscriptions += getDonationInfoUseCase.executeWithCallbacks(GetDonation.GetDonationParams.create(recipientNickname),
                { donation ->
                    donation.amount = 20
                    // Each load replaces any earlier Donation with its amount set to 20, so the
                    // bounds and send state below are recomputed for 20.
                    this.donation = donation
                    view?.showDonation(donationModelMapper.map(donation))
                    updateAmountBounds(20)
                    updateSendEnabled()
                }, {
            // Load errors choose their message the same way handleError does but do not call
            // hideProgress.
            if (it is NoInternetException) {
                view?.showError(R.string.no_connect)
            } else {
                view?.showError(R.string.event_general)
            }
        })
    }

    override fun clearSubscriptions() {
        // Both use cases are disposed before the base class clears its own subscriptions.
        sendDonationUseCase.dispose()
        getDonationInfoUseCase.dispose()
        super.clearSubscriptions()
    }

    override fun onSendClicked() {
        sendDonation()
    }

    override fun onRecipientChanged(recipientId: String) {
        // An empty or repeated id leaves the stored recipient as it is. A load still runs whenever
        // one is stored, so repeating an id reloads it.
        if(recipientId.isNotEmpty() && recipientId != this.recipientId) {
            this.recipientId = recipientId
        }
        this.recipientId?.let {
            loadDonationInfo(it)
        }
    }

    override fun onCommentChanged(comment: String) {
        // Only stored here, and read when a send starts.
        this.comment = comment
    }

    private fun handleError(error: Throwable) {
        // Progress is hidden for every send error; only a missing connection gets its own text.
        view?.hideProgress()
        if (error is NoInternetException) {
            view?.showError(R.string.no_connect)
        } else {
            view?.showError(R.string.event_general)
        }
    }
}
