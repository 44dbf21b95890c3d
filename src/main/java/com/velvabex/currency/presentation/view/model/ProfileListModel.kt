/*
 * Pairs the current user's selfId with a list of completed profile models.
 */
package com.velvabex.currency.presentation.view.model

class ProfileListModel(
    val selfId: String,
    val profiles: List<CompletedProfileModel>
)
