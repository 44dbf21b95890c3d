/*
 * Pairs one show id with one participant id.
 */
package com.velvabex.feed.data.entity.show

data class ShowParticipantRelationEntity(
        val participantShowId: String,
        val participantId: String
) {
    /**
     * Declared in the body, so data-class equality and hashCode ignore it.
     */
    var relationId: Int = 0
}
