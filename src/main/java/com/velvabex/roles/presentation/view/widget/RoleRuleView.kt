package com.velvabex.roles.presentation.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import com.velvabex.base.datetime.FontLoader
import com.velvabex.base.utils.resolveColorFromAttr
import com.velvabex.roles.R

/**
 * textColor starts at -1, but init always replaces it with the theme color before the view is
 * used.
 */
class RoleRuleView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {
    var textColor: Int = -1
    var font: Typeface?
    var margin: Int

    /**
     * The theme color, font and margin are resolved once, when each view is constructed.
     */
    init {
        textColor = context.resolveColorFromAttr(R.attr.colorTextStyle1)
        font = FontLoader.loadFont(context, "graphik_regular")
        margin = context.resources.getDimension(R.dimen.margin_6).toInt()
    }

    companion object
}
