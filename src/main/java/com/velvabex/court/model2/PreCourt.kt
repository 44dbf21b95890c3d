/*
 * Pre-court stage with a state, a String sentAt, a nullable verdict, comment and approval, yes and
 * no votes, and a quorum.
 */
package com.velvabex.court.model2

class PreCourt(
        val state: String,
        val sentAt: String,
        val verdict: String?,
        val comment: String?,
        val approved: Boolean?,
        val yesVotes: Int,
        val noVotes: Int,
        val quorum: Int
)
