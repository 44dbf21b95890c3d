/*
 * Holds a list of nomination profiles with a cursor string; both properties can be reassigned.
 */
package com.velvabex.profile.data.entity

data class NominatorsEntity(
        var cursor: String,
        var data: List<NominationProfileEntity>
)
