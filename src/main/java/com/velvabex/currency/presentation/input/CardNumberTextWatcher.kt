/*
 * Validates a card number on every edit and colors the text to match. Each change first reports
 * validity to the callback, then gives non-empty text a single span over its whole length, either
 * white or red. A number is valid when it has 13 to 16 characters after spaces are removed and its
 * Luhn sum is divisible by 10.
 */
package com.velvabex.currency.presentation.input

import android.graphics.Color
import android.text.Editable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher

class CardNumberTextWatcher(
        private val onCardValid: (Boolean) -> Unit
) : EmptyTextWatcher() {

    companion object {
        private const val VALID_MINIMUM_LENGTH: Int = 13
        private const val VALID_MAXIMUM_LENGTH: Int = 16
        private const val EVEN = 2
    }

    override fun afterTextChanged(editable: Editable) {
        val cardIsValid = isCardNumberValid(editable)
        // The callback runs even for empty text, before the early return.
        onCardValid(cardIsValid)
        if (editable.isEmpty()) return
        // Text stays white while it is still shorter than 13 characters, so an incomplete number
        // is not marked red.
        val color = if (cardIsValid || editable.length < VALID_MINIMUM_LENGTH) {
            Color.WHITE
        } else {
            Color.RED
        }
        editable.setSpan(ForegroundColorSpan(color), 0, editable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun isCardNumberValid(editable: Editable): Boolean {
        // Spaces are removed so that only digits are counted; 1234 5678 9012 3456 becomes 16
        // characters.
        val cardNumber = editable.toString().replace("\\s+", "")
                .replace(" ", "")
        return hasValidLength(cardNumber) && passesLuhnCheck(cardNumber)
    }

    private fun hasValidLength(cardNumber: String): Boolean =
            cardNumber.length in VALID_MINIMUM_LENGTH..VALID_MAXIMUM_LENGTH

    private fun passesLuhnCheck(cardNumber: String): Boolean {
        // Digits are walked from the right, so every second one from the check digit is doubled
        val odd = booleanArrayOf(true)

        return cardNumber
                .toCharArray()
                .reversed()
                .map { Character.digit(it, 10) }
                .map {
                    // The flag flips before it is used, so the check digit is not doubled and the
                    // digit next to it is. A doubled 7 gives 14, which the next step reduces to 5.
                    odd[0] = !odd[0]
                    if (odd[0]) it * EVEN else it
                }
                .map { if (it > 9) it - 9 else it }
                .sum().rem(10) == 0
    }

}
