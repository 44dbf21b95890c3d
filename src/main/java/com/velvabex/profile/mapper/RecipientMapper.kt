/*
 * Converts between stored recipient entities and UserSummary.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.RecipientEntity
import com.velvabex.profile.domain.model.UserSummary

class RecipientMapper : SimpleMapper<RecipientEntity, UserSummary>() {

    /**
     * Reads balance, userLevel, isMaster and nominationStatus for the last four positions.
     */
    override fun map(from: RecipientEntity): UserSummary {
        return UserSummary(
                from.userId,
                from.avatarUrl,
                from.userName,
                from.displayName,
                from.balance,
                from.userLevel,
                from.isMaster,
                from.nominationStatus)
    }

    /**
     * Fills the entity's last four positions from lastSeenAt, status, isBigNimb and level, not
     * from the summary properties that map reads, so map(toEntity(x)) need not match x.
     */
    fun toEntity(to: UserSummary): RecipientEntity {
        return RecipientEntity(
                to.userId,
                to.avatarUrl,
                to.userName,
                to.displayName,
                to.lastSeenAt,
                to.status,
                to.isBigNimb,
                to.level)
    }
}
