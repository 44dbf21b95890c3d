package com.velvabex.base.presentation.view.widget

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.velvabex.R

/**
 * A text field with a hint title and a cross that clears it.
 */
class VelvabexEditTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val input: EditText

    init {
        LayoutInflater.from(context).inflate(R.layout.view_velvabex_edit_text, this, true)
        input = findViewById(R.id.view_velvabex_text_input)
        findViewById<View>(R.id.view_velvabex_image_ic_cross).setOnClickListener { clearText() }
    }

    fun setTitle(@StringRes title: Int) {
        input.setHint(title)
    }

    fun setMaxLength(length: Int) {
        input.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun addTextWatcher(watcher: TextWatcher) {
        input.addTextChangedListener(watcher)
    }

    fun clearText() {
        input.setText("")
    }

    fun clearEditTextFocus() {
        input.clearFocus()
    }

    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(input.windowToken, 0)
    }
}
