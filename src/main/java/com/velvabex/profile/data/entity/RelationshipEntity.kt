/*
 * Pairs a user id with a mutable follower flag; equality and hashing use both fields.
 */
package com.velvabex.profile.data.entity

data class RelationshipEntity(
        val userId: String,
        var isFollower: Boolean)
