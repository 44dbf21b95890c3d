/*
 * Implements all three TextWatcher callbacks as empty bodies, so an open subclass overrides only
 * the text-change callbacks it actually uses.
 */
package com.velvabex.base.presentation.view.anim

import android.text.Editable
import android.text.TextWatcher

open class EmptyTextWatcher : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        // nothing
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // nothing
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // nothing
    }
}
