/*
 * Converts between SessionEntity and the domain Session by copying sessionId, userId and
 * accountType, with map going to the domain and toEntity going back, so a round trip keeps all
 * three field values.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.SessionEntity
import com.velvabex.profile.domain.model.Session

open class SessionMapper : SimpleMapper<SessionEntity, Session>() {

    override fun map(from: SessionEntity): Session {
        return Session(
                sessionId = from.sessionId,
                userId = from.userId,
                accountType = from.accountType
        )
    }

    fun toEntity(to: Session): SessionEntity {
        return SessionEntity(
                sessionId = to.sessionId,
                userId = to.userId,
                accountType = to.accountType
        )
    }
}
