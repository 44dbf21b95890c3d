/*
 * Holds the author details attached to a post, plus a shared EMPTY placeholder.
 */
package com.velvabex.feed.domain.model.post

data class PostProfile(
	val userId: String,
    val name: String,
    val displayName: String,
    val nickName: String,
    val avatarUrl: String,
    val userLevel: Int,
    val profileType: Int,
    val isNominated: Boolean,
    val nominationStatus: Int,
    val isMaster: Boolean,
    val balance: Long
) {

    companion object {
        /**
         * EMPTY has blank strings, zero counts and balance, and a nominationStatus of -1 rather
         * than 0.
         */
        val EMPTY = PostProfile("", "", "", "", "", 0, 0, false, -1, false, 0L)
    }

}
