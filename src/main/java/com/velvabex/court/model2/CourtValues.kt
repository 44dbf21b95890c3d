/*
 * Score, reward and penalty, fetched by the repository and sent with claim submissions.
 */
package com.velvabex.court.model2

data class CourtValues(
        val score: Double,
        val reward: Int,
        val penalty: Int
)
