/*
 * Minimal recipient row data, with data-class equality so lists can compare items by value.
 */
package com.velvabex.currency.presentation.view.model

data class TransferRecipientModel(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val isMaster: Boolean,
    val nominationStatus: Int,
)
