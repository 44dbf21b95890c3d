/*
 * Converts profile details into the recipient model, copying each value into a slot whose name may
 * differ from its source.
 */
package com.velvabex.currency.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.currency.presentation.view.model.RecipientProfileModel
import com.velvabex.profile.domain.model.ProfileDetails

/**
 * Mapper for converting [ProfileDetails] domain models into [RecipientProfileModel]
 *
 * @see SimpleMapper
 */
class RecipientProfileMapper : SimpleMapper<ProfileDetails, RecipientProfileModel>() {

    /**
     * The crossings are: displayName fills userName, nickName fills displayName, createdAt fills
     * balance and onlineStatus fills userLevel. id, isBigNimb and nominationsCount fill userId,
     * isMaster and nominationStatus.
     */
    override fun map(from: ProfileDetails): RecipientProfileModel =
            RecipientProfileModel(
                    userId = from.id,
                    avatarUrl = from.avatarUrl,
                    userName = from.displayName,
                    displayName = from.nickName,
                    balance = from.createdAt,
                    userLevel = from.onlineStatus,
                    isMaster = from.isBigNimb,
                    nominationStatus = from.nominationsCount
            )

}
