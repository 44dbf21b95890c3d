/*
 * Lists what the donation presenter can ask its view to show: the loaded recipient, truncation and
 * limit feedback, send enabling, progress, errors given as string resource ids, and the sent
 * donation.
 */
package com.velvabex.donate.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.donate.model.DonationModel
import com.velvabex.transaction.domain.model.Donation

interface DonationView : ViewContract {

    fun showDonation(model: DonationModel)

    fun showAmountTruncated(newAmount: Int)

    fun showAmountExceeded(remainAmount: Int)

    fun showAmountWithinLimit(remainAmount: Int)

    fun setSendEnabled(enabled: Boolean)

    fun showError(messageId: Int)

    fun showSending()

    fun hideProgress()

    fun showSentDonation(donation: Donation)
}
