/*
 * Draws a row of equal-width segments, one for each step in the tabCount attribute, and lights the
 * steps up to a chosen index. createTabs adds tabCount Tab views with weight 1 to tabContainer and
 * marks the first one active. updateTabColors paints every tab up to and including the index
 * white, and the rest in a faint white.
 */
package com.velvabex.base.presentation.view.widget.progress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.velvabex.base.R
import com.velvabex.base.view.inflate
import kotlinx.android.synthetic.main.view_registration_progress.view.*

class RegistrationProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class Tab @JvmOverloads constructor(context: Context,
                                        attrs: AttributeSet? = null,
                                        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
        init {
            inflate(R.layout.view_registration_progress_tab, true)
        }
    }

    private val tabs = mutableListOf<View>()
    private var tabCount = 0

    init {
        // The layout must be inflated first, because createTabs needs tabContainer.
        inflate(R.layout.view_registration_progress, true)
        // With no attributes, tabCount stays 0 and no tabs are created.
        if(attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RegistrationProgressView)
            tabCount = ta.getInt(R.styleable.RegistrationProgressView_tabCount, 0)
            ta.recycle()
        }
        createTabs()
    }

    private fun createTabs() {
        // With a weightSum equal to the count, every weight-1 tab gets an equal share. For
        // example, 4 tabs each take a quarter of the width, less the end margin.
        tabContainer.weightSum = tabCount.toFloat()
        for(i in 0 until tabCount) {
            val v = Tab(context)
            v.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            (v.layoutParams as LinearLayout.LayoutParams).marginEnd = context.resources.getDimensionPixelSize(R.dimen.margin_3)
            tabs.add(v)
            tabContainer.addView(v)
        }
        updateTabColors(0)
    }

    fun updateTabColors(tab: Int) {
        val colorActive = ContextCompat.getColor(context, R.color.white)
        val colorInactive = ContextCompat.getColor(context, R.color.white_alpha_10)

        for(i in 0 until tabCount) {
            // For example, with tab = 1 and 4 tabs, indices 0 and 1 are active and 2 and 3 are
            // not. A negative tab makes none active, and a tab at or past the count makes all of
            // them active.
            tabs[i].setBackgroundColor(if(i <= tab) colorActive else colorInactive)
        }
    }
}
