/*
 * Wraps a ProfileEntity with an AuthenticationRelation that stays null unless supplied.
 */
package com.velvabex.profile.data.entity

data class SelfProfileEntity(
    val profileEntity: ProfileEntity,
    val authenticationRelation: AuthenticationRelation? = null
)
