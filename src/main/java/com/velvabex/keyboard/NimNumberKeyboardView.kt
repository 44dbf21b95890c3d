package com.velvabex.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.velvabex.R

/**
 * An on-screen number pad that types into its target field in place of the system keyboard: the
 * digit keys insert at the cursor, clear deletes the character before it, close hides the pad.
 */
class NimNumberKeyboardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val digitKeys = mapOf(
            R.id.view_keyboard_zero to '0', R.id.view_keyboard_one to '1', R.id.view_keyboard_two to '2',
            R.id.view_keyboard_three to '3', R.id.view_keyboard_four to '4', R.id.view_keyboard_five to '5',
            R.id.view_keyboard_six to '6', R.id.view_keyboard_seven to '7', R.id.view_keyboard_eight to '8',
            R.id.view_keyboard_nine to '9')

    @set:JvmName("assignTarget")
    var target: EditText? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_keyboard_number, this, true)
        digitKeys.forEach { (id, digit) -> findViewById<View>(id).setOnClickListener { type(digit) } }
        findViewById<View>(R.id.view_keyboard_clear).setOnClickListener { deleteBack() }
        findViewById<View>(R.id.view_keyboard_close).setOnClickListener { hide() }
    }

    fun setTarget(editText: EditText) {
        target = editText
        attachTarget()
    }

    /** The target keeps its cursor but no longer opens the system keyboard. */
    fun attachTarget() {
        target?.showSoftInputOnFocus = false
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun isShowing(): Boolean = visibility == View.VISIBLE

    private fun type(digit: Char) {
        val field = target ?: return
        val start = field.selectionStart.coerceAtLeast(0)
        val end = field.selectionEnd.coerceAtLeast(0)
        field.text.replace(minOf(start, end), maxOf(start, end), digit.toString())
    }

    private fun deleteBack() {
        val field = target ?: return
        val start = field.selectionStart.coerceAtLeast(0)
        val end = field.selectionEnd.coerceAtLeast(0)
        when {
            start != end -> field.text.delete(minOf(start, end), maxOf(start, end))
            start > 0 -> field.text.delete(start - 1, start)
        }
    }
}
