/*
 * Declares view calls for card input: invalid-card and error displays, setting the number, and
 * clearing the input.
 */
package com.velvabex.currency.presentation.input

interface CardInputView {
    fun showInvalidCard()
    fun showCardError(cardSenderNumberHint: String, errorText: Int)
    fun showErrorMessage(message: Int)
    fun setCardNumber(cardSenderNumberHint: String)
    fun clearInput()
}
