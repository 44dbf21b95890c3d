/*
 * Holds the recipient details and amounts that the donation view displays.
 */
package com.velvabex.donate.model

class DonationModel(
        userId: String,
        val avatarUrl: String,
        val userName: String,
        val limit: Int,
        val remaining: Int)
