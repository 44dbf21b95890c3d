/*
 * Inserts spaces into typed or pasted card digits so that the digits appear in groups of four,
 * with separators at indices 4, 9 and 14 of the field.
 */
package com.velvabex.currency.presentation.input

import android.text.InputFilter
import android.text.Spanned

class CardNumberInputFilter : InputFilter {

    private val separatorPositions = intArrayOf(3, 8, 13)

    companion object;

    override fun filter(source: CharSequence?,
                        start: Int,
                        end: Int,
                        dest: Spanned?,
                        dstart: Int,
                        dend: Int): CharSequence? {
        if (source == null) return ""
        // Handles multi-character input such as a paste. For 16 digits at dstart 0, spaces go in
        // at indices 4, 9 and 14 in turn, giving 1234 5678 9012 3456.
        if (end > 1) {
            val builder = StringBuilder(source)
            for (position in separatorPositions) {
                val readjustedPosition = position - dstart + 1
                if (readjustedPosition in 0 until builder.length) {
                    builder.insert(readjustedPosition, " ")
                }
            }
            return builder.subSequence(0, builder.length)
        }
        // A single character typed at index 3, 8 or 13 gets a trailing space, and one typed just
        // after those indices gets a leading space.
        if (end > 0) {
            if (separatorPositions.contains(dstart)) {
                return StringBuilder().append(source).append(' ').toString()
            }
            if (separatorPositions.contains(dstart - 1)) {
                return StringBuilder().append(' ').append(source).toString()
            }
        }
        return source
    }

}
