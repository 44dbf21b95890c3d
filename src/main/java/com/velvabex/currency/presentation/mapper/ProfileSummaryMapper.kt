package com.velvabex.currency.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.currency.presentation.view.model.TransferRecipientModel
import com.velvabex.profile.domain.model.ProfileDetails

/**
 * Mapper for converting [ProfileDetails] domain models into [TransferRecipientModel]
 *
 * @see SimpleMapper
 */
class ProfileSummaryMapper : SimpleMapper<ProfileDetails, TransferRecipientModel>() {

    /**
     * Only identity, avatar and nomination fields are carried. The profile's name, not its
     * displayName, fills name.
     */
    override fun map(from: ProfileDetails): TransferRecipientModel =
            TransferRecipientModel(
                    id = from.id,
                    name = from.name,
                    avatarUrl = from.avatarUrl,
                    isMaster = from.isBigNimb,
                    nominationStatus = from.nominationsCount
            )
}
