/*
 * Filters text-change events against a regex. onTextChanged strips matching characters into
 * lastText, reports any removal and calls setValueCallback with an empty string. An emptied field
 * instead hands the previous filtered text to appendCallback. afterTextChanged notifies
 * afterChangeCallback whenever the field differs from lastText or is empty.
 */
package com.velvabex.base.presentation.view

import android.text.Editable
import android.text.TextWatcher

class RegexTextWatcher(private val regex: String,
                       private val onErrorCallback: () -> Unit,
                       private val setValueCallback: (String) -> Unit,
                       private val appendCallback: (String) -> Unit,
                       private val afterChangeCallback: ((String) -> Unit)? = null) : TextWatcher {

    /**
     * Compiled on first use, so the pattern string is parsed at most once per watcher.
     */
    private val regexLazy by lazy { regex.toRegex() }
    private var lastText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString()

        // Repeated events with unchanged text are ignored, which stops the callbacks from firing
        // twice for the same value.
        if (text == lastText) return

        when {
            text.isEmpty() -> {
                appendCallback(lastText)
                lastText = ""
            }
            text != lastText -> {
                // Characters matched by the regex are stripped; any removal is reported as an error
                lastText = text.replace(regexLazy, "")
                // With regex "[0-9]" and text "a1b", lastText becomes "ab", so this check fires
                // onErrorCallback.
                if (lastText != text) {
                    onErrorCallback.invoke()
                }
                setValueCallback("")
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        if (text != lastText || text.isEmpty()) {
            afterChangeCallback?.invoke(s.toString())
        }
    }
}
