/*
 * Pairs one authentication record with its method entries, empty unless given.
 */
package com.velvabex.profile.data.entity

data class AuthenticationRelation(
        val authenticationEntity: AuthenticationEntity,
        val authMethodEntities: List<AuthMethodEntity> = emptyList()
)
