/*
 * Shows one step as a number and a description, both of which can be read and written through
 * properties or set from XML attributes.
 */
package com.velvabex.lottery.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.velvabex.base.view.inflate
import com.velvabex.lottery.presentation.R
import kotlinx.android.synthetic.main.view_goods_lottery_step.view.*

class LotteryStepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    // There is no backing field: reads and writes go straight to the text views.
    var stepNumber: CharSequence
        get() = tvStepNumber.text
        set(value) {
            tvStepNumber.text = value
        }

    var stepDescription: CharSequence
        get() = tvStepDescription.text
        set(value) {
            tvStepDescription.text = value
        }

    init {
        inflate(R.layout.view_goods_lottery_step, true)

        // When the view is built in code with null attrs, both attributes are undefined, getString
        // returns null and both texts start empty.
        context.obtainStyledAttributes(attrs, R.styleable.LotteryStepView, defStyleAttr, 0).apply {
            try {
                tvStepNumber.text = getString(R.styleable.LotteryStepView_stepNumber)
                tvStepDescription.text = getString(R.styleable.LotteryStepView_stepDescription)
            } finally {
                // Recycled in finally so that the TypedArray is released even if setting the text
                // throws.
                recycle()
            }
        }
    }

}
