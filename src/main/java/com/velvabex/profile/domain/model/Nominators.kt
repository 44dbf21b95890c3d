/*
 * Pairs a list of nominator profiles with a cursor string.
 */
package com.velvabex.profile.domain.model

data class Nominators(
        val cursor: String,
        val data: List<NominatorProfile>
)
