/*
 * Pairs a short profile and its nominations with the completion time.
 */
package com.velvabex.profile.domain.model

import java.util.Date

class CompletedOrder(
    val shortProfile: ShortProfile,
    val nominations: Nominations,
    val orderCompletedAt: Date
)
