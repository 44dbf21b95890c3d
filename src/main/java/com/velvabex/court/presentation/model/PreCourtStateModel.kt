/*
 * Pre-court state with a timestamp and sent, responded and pending counts; sentAt, respondedAt and
 * flag are not stored.
 */
package com.velvabex.court.presentation.model

class PreCourtStateModel(
    val state: String,
    sentAt: String,
    val timestamp: Long,
    respondedAt: String,
    flag: Boolean,
    val sentCount: Int,
    val respondedCount: Int,
    val pendingCount: Int
) {

}
