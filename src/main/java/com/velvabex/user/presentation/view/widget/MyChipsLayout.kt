/*
 * Extends ChipsInput so that each getEditText call wires up the inner edit text. Every call
 * creates a CheckIconUpdater and a ChipTextWatcher that share the last seen length and text,
 * passes the watcher to a, sets compound drawable padding, and refreshes the check icon once.
 */
package com.velvabex.user.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import com.pchmn.materialchips.ChipsInput
import com.pchmn.materialchips.views.ChipsInputEditText
import kotlin.jvm.internal.Ref

class MyChipsLayout(context: Context, attrs: AttributeSet) : ChipsInput(context, attrs) {

    override fun getEditText(): ChipsInputEditText {
        val editText = super.getEditText()
        // Ref holders are mutable boxes passed by reference, so the watcher and the icon updater
        // read and write the same length and text.
        val lastLength = Ref.IntRef().apply { element = 0 }
        val lastText = Ref.ObjectRef<String>().apply { element = "" }
        val checkIconUpdater = CheckIconUpdater(editText, lastLength, lastText)
        a(ChipTextWatcher(lastLength, checkIconUpdater, lastText))
        editText.compoundDrawablePadding = editText.resources.getDimension(2131166004).toInt()
        // Runs once up front, so the icon matches the current text before any typing.
        checkIconUpdater.checkIcon()
        return editText
    }
}
