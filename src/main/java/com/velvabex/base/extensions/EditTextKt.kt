/*
 * Attaches a TextWatcher that forwards only the text after each change, and returns it so callers
 * can remove it later.
 */
package com.velvabex.base.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

inline fun EditText.addWatcher(crossinline afterTextChanged: (String?) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A null Editable is passed on as an empty string, so the callback never sees null.
            afterTextChanged.invoke(editable?.toString() ?: "")
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    addTextChangedListener(watcher)
    return watcher
}
