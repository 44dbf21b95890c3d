/*
 * Turns a transaction-layer Donation into the DonationModel that the donation view displays.
 */
package com.velvabex.donate.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.donate.model.DonationModel
import com.velvabex.transaction.domain.model.Donation

class DonationModelMapper : SimpleMapper<Donation, DonationModel>() {

    override fun map(from: Donation): DonationModel {
        // Arguments are positional. The remaining slot gets fee minus total, so fee 100 and total
        // 30 give 70.
        return DonationModel(
                from.userId,
                from.userAvatarUrl,
                from.userName,
                from.amount,
                from.fee - from.total)
    }
}
