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
     * displayName, fills userName.
     */
    override fun map(from: ProfileDetails): TransferRecipientModel =
            TransferRecipientModel(
                    userId = from.id,
                    userName = from.name,
                    avatarUrl = from.avatarUrl,
                    isBigNimb = from.isBigNimb,
                    nominationsCount = from.nominationsCount
            )
}
