/*
 * Builds a vertical list of text rows from a string-array resource. The colour, font and top
 * margin come from the theme and resources once, at construction, and every row shares them.
 * setRules clears earlier rows, so calling it again replaces the list instead of appending to it.
 */
package com.velvabex.roles.presentation.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ArrayRes
import com.velvabex.base.datetime.FontLoader
import com.velvabex.base.util3.getColorFromAttr as resolveColorFromAttr
import com.velvabex.roles.R

class RoleRuleView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Overwritten in init with the colour resolved from the theme attribute, so the -1 start value
     * never reaches a row.
     */
    var textColor: Int = -1
    var font: Typeface?
    var margin: Int

    init {
        textColor = context.resolveColorFromAttr(R.attr.colorTextStyle1)
        font = FontLoader.loadFont(context, "graphik_regular")
        // toInt truncates the dimension to whole pixels, so 6.75 would become 6.
        margin = context.resources.getDimension(R.dimen.margin_6).toInt()
    }

    /**
     * Shows one line per rule of the string array, in the rules' colour and font, spaced by margin.
     */
    fun setRules(@ArrayRes rulesId: Int) {
        orientation = VERTICAL
        // Clearing first stops repeated calls from stacking duplicate rows.
        removeAllViews()
        resources.getStringArray(rulesId).forEach { rule ->
            addView(TextView(context).apply {
                text = rule
                setTextColor(textColor)
                typeface = font
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = margin })
        }
    }

    companion object
}
