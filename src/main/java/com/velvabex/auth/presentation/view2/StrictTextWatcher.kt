/*
 * Watches text edits and passes each resulting string to a callback, calling an error callback
 * when the text ends in a character the pattern removes. onTextChanged stores the filtered text
 * that afterTextChanged then compares against.
 */
package com.velvabex.auth.presentation.view2

import android.text.Editable
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher

class StrictTextWatcher(private val onErrorCallback: () -> Unit,
                        private val afterTextChangedCallback: (String) -> Unit) : EmptyTextWatcher() {

    companion object {
        private const val FORBIDDEN_SYMBOL_PATTERN = "[^[A-Za-z0-9]]$"
    }

    private val filterDelegate = lazy { FORBIDDEN_SYMBOL_PATTERN.toRegex() }
    private var lastText: String = ""

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val current = charSequence.toString()
        lastText = filter.replace(current, "")

        if (lastText != current) {
            onErrorCallback.invoke()
        }
    }

    override fun afterTextChanged(editable: Editable) {
        editable.toString().also {
            // Only an empty text that differs from the last filtered value is dropped; non-empty
            // text is forwarded even after an error.
            if (it != lastText && it.isEmpty()) return
            afterTextChangedCallback.invoke(it)
        }
    }

    private val filter by filterDelegate
}
