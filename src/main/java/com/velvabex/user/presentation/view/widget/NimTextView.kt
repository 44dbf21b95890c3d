/*
 * A TextView that reads four drawables from its NimTextView styled attributes and sets them as
 * relative compound drawables during construction.
 */
package com.velvabex.user.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.R

open class NimTextView : AppCompatTextView {
    /**
     * Both shorter constructors chain to the three-argument one, so attributes are applied however
     * the view is created.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyStyledAttributes(context, attrs)
    }

    private fun applyStyledAttributes(context: Context, attrs: AttributeSet?) {
        // Views created from code without attributes keep no compound drawables.
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NimTextView)
        val leftDrawable = typedArray.getDrawable(2)
        val rightDrawable = typedArray.getDrawable(1)
        val bottomDrawable = typedArray.getDrawable(0)

        // Relative placement follows layout direction: the "left" drawable goes at start and the
        // "right" one at end. Any null drawable leaves that side empty.
        setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, typedArray.getDrawable(3), rightDrawable, bottomDrawable)
        // The TypedArray is released once its values have been read.
        typedArray.recycle()
    }
}
