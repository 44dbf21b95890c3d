package com.velvabex.auth.presentation.view2

import android.text.Editable
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher

/**
 * Reports forbidden input through onErrorCallback and forwards text through
 * afterTextChangedCallback. The Editable itself is never changed.
 */
class FilterTextWatcher(private val onErrorCallback: () -> Unit,
                        private val afterTextChangedCallback: (String) -> Unit) : EmptyTextWatcher() {

    companion object {
        /**
         * The trailing $ limits removal to a match at the end of the text, which is where the last
         * typed character usually lands.
         */
        private const val FORBIDDEN_SYMBOL_PATTERN = "[^[A-Za-z0-9]]$"
    }

    /**
     * Compiled on the first text change, not at construction.
     */
    private val filterDelegate = lazy { FORBIDDEN_SYMBOL_PATTERN.toRegex() }
    private var lastText: String = ""

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val current = charSequence.toString()
        // Holds the filtered form of the current text. If anything was removed, it differs from
        // current and the error callback fires.
        lastText = filter.replace(current, "")

        if (lastText != current) {
            onErrorCallback.invoke()
        }
    }

    override fun afterTextChanged(editable: Editable) {
        editable.toString().also {
            // Every text is forwarded, filtered or not, so the error flag that onErrorCallback sets
            // is consumed by the same edit (as in StrictTextWatcher).
            afterTextChangedCallback.invoke(it)
        }
    }

    private val filter by filterDelegate
}
