package com.velvabex.currency.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.currency.presentation.view.model.TransferRecipientModel
import com.velvabex.profile.domain.model.NominatorProfile

/**
 * Mapper for converting [NominatorProfile] domain models into [TransferRecipientModel]
 *
 * @see SimpleMapper
 */
class ContactSummaryMapper : SimpleMapper<NominatorProfile, TransferRecipientModel>() {

    /**
     * This fills the same recipient model as ProfileSummaryMapper, with the nominator's isMaster
     * and nominationStatus in the same slots.
     */
    override fun map(from: NominatorProfile): TransferRecipientModel =
            TransferRecipientModel(
                    id = from.id,
                    name = from.name,
                    avatarUrl = from.avatarUrl,
                    isMaster = from.isMaster,
                    nominationStatus = from.nominationStatus
            )
}
