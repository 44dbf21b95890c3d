/*
 * Text view that switches between a selected look and a normal look by swapping its background
 * drawable and text colour. The init block applies the normal look, so a new view always starts
 * unselected, whatever its XML background or colour.
 */
package com.velvabex.roles.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velvabex.R

class GenderItemTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class State {
        STATE_SELECTED, STATE_NORMAL
    }

    private var state: State = State.STATE_NORMAL

    init {
        setState(state)
    }

    /**
     * Each call replaces both the background and the text colour.
     */
    fun setState(state: State) {
        this.state = state
        when (state) {
            State.STATE_SELECTED -> {
                setBackgroundResource(R.drawable.bg_gender_selected)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            State.STATE_NORMAL -> {
                setBackgroundResource(R.drawable.bg_gender_normal)
                setTextColor(ContextCompat.getColor(context, R.color.slate_grey))
            }
        }
    }
}
