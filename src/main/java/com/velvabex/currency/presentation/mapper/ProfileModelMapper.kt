package com.velvabex.currency.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.currency.presentation.view.model.RecipientProfileModel
import com.velvabex.profile.domain.model.UserSummary

/**
 * Mapper for converting [UserSummary] domain models into [RecipientProfileModel]
 *
 * @see SimpleMapper
 */
class ProfileModelMapper : SimpleMapper<UserSummary, RecipientProfileModel>() {

    /**
     * map and toProfile move these eight fields in opposite directions, with level kept in
     * nominationStatus. A UserSummary mapped here and back through toProfile keeps every one of
     * those values.
     */
    override fun map(from: UserSummary): RecipientProfileModel =
            RecipientProfileModel(
                    userId = from.userId,
                    avatarUrl = from.avatarUrl,
                    userName = from.userName,
                    displayName = from.displayName,
                    balance = from.lastSeenAt,
                    userLevel = from.status,
                    isMaster = from.isBigNimb,
                    nominationStatus = from.level
            )

    /**
     * Method for converting [RecipientProfileModel] back into [UserSummary]
     *
     * @param to instance of [RecipientProfileModel] from which mapping occurs
     * @return [UserSummary] matching instance of [RecipientProfileModel]
     */
    fun toProfile(to: RecipientProfileModel): UserSummary =
            UserSummary(
                    userId = to.userId,
                    avatarUrl = to.avatarUrl,
                    userName = to.userName,
                    displayName = to.displayName,
                    status = to.userLevel,
                    level = to.nominationStatus,
                    lastSeenAt = to.balance,
                    isBigNimb = to.isMaster
            )
}
