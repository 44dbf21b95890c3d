/*
 * Formats phone input against a mask while the user types. After any edit that does not shrink the
 * text, the current text is normalized by PhoneMaskFormatter and written into the mask's
 * placeholder slots, and the editable is rewritten toward that result. Edits flagged as deletions
 * in beforeTextChanged are left untouched.
 */
package com.velvabex.phoneinputview.view

import android.text.Editable
import android.text.TextWatcher
import com.velvabex.phoneinputview.PhoneMaskFormatter

class MaskTextWatcher(
    private val mask: String,
    private val maskChar: Char
) : TextWatcher {

    /**
     * Set while the editable is being rewritten, because replace and insert fire this watcher
     * again and the nested call must return at once.
     */
    private var isUpdating = false
    private var isDeleting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Если количество символов меньше. Значит удалением
        isDeleting = count > after
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        if (isUpdating) return
        if (isDeleting) return
        isUpdating = true
        val valuePrefix = s.toString()
        val notNullPrefix = PhoneMaskFormatter.normalize(valuePrefix.trim())
        val text = mask.trim()
        val result = applyMask(notNullPrefix, text)

        if (s.isNotEmpty()) {
            if (s.length < result.length) {
                // Both branches keep the editable's final character in place and rewrite
                // everything before it from result.
                s.replace(0, s.lastIndex, result.substring(0, s.lastIndex))
                s.insert(s.lastIndex, result.substring(s.lastIndex, result.lastIndex))
            } else {
                s.replace(0, s.lastIndex, result.substring(0, Math.min(result.lastIndex, s.lastIndex)))
            }
        }
        isUpdating = false
    }

    /**
     * Each value character fills the next maskChar slot, and the text is then cut after its last
     * digit, including digits of the mask itself. For example, mask "+7 (___) ___" with value
     * "912" gives "+7 (912) ___", whose last digit is at index 6, so the result is "+7 (912". A
     * value longer than the mask is returned unchanged.
     */
    private fun applyMask(value: String, text: String): String {
        return if (value.length <= text.length) {
            var valueEdit = text
            value.forEach {
                valueEdit = valueEdit.replaceFirst(maskChar, it)
            }
            var count = 0
            var index = 0
            valueEdit.forEach { char ->
                if (char.isDigit()) {
                    index = count
                }
                count++
            }
            // Keep the mask up to and including its last filled digit
            valueEdit.take(index + 1)
        } else {
            value
        }
    }

}
