/*
 * A read model that joins one chat row with its participants through the cross-ref table. Room
 * fills participants with a second query, which is why the DAO reads that return it are marked
 * @Transaction.
 */
package com.velvabex.chat.data.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class ChatEntity(
    @Embedded
    val chatEntity: OriginChatEntity,
    @Relation(
        parentColumn = OriginChatEntity.CHAT_ID,
        entityColumn = "user_id",
        associateBy = Junction(
            value = ChatEntityParticipantCrossRef::class,
            parentColumn = "chatId",
            entityColumn = "userId"
        )
    )
    var participants: List<ChatParticipantEntity> = emptyList()
)
