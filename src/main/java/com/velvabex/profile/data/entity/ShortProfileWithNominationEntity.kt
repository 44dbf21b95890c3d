/*
 * A plain class compared by reference; nominationEntity is null unless supplied.
 */
package com.velvabex.profile.data.entity

class ShortProfileWithNominationEntity(
    val shortProfileEntity: ShortProfileEntity,
    val nominationEntity: NominationEntity? = null
)
