/*
 * Nomination counts and flags for a user; each field defaults to null, so a record can be built
 * from the user id alone.
 */
package com.velvabex.profile.data.entity

data class NominationEntity(
        val userId: String,
        val inboundCount: Int? = null,
        val outboundCount: Int? = null,
        val isNominatedByCurrent: Boolean? = null,
        val nominationsForNextStatus: Int? = null
)
