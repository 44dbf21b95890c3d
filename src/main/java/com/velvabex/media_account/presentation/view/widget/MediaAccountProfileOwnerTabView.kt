/*
 * A tab view that inflates its own layout with a title and a badge, colours the title by selection
 * state, and lets callers set the title from text or a string resource and show or hide the badge.
 * The two colours are read once in the constructor, and the title and badge views are looked up
 * lazily on first use.
 */
package com.velvabex.media_account.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velvabex.media_account.R

class MediaAccountProfileOwnerTabView : FrameLayout {


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_media_account_owner_tab, this, true)
        selectedColor = ContextCompat.getColor(context, R.color.system_primary)
        unselectedColor = ContextCompat.getColor(context, R.color.picton_blue)
    }

    private val titleText: AppCompatTextView by lazy {
        findViewById<AppCompatTextView>(R.id.tx_account_tab_title)
    }

    private val badgeView: View by lazy {
        findViewById<View>(R.id.v_account_tab_badge)
    }

    /**
     * These initializers run before the constructor body, which then replaces the zeros with the
     * resource colours.
     */
    private var selectedColor = 0
    private var unselectedColor = 0

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            titleText.setTextColor(selectedColor)
        } else if (!selected) {
            titleText.setTextColor(unselectedColor)
        }
    }

    fun setTitleText(text: String) {
        titleText.text = text
    }

    fun setTitleText(@StringRes text: Int) {
        titleText.setText(text)
    }

    fun setVisibilityBadge(badgeVisibility: Boolean) {
        if (badgeVisibility) {
            badgeView.visibility = View.VISIBLE
        } else {
            // GONE, so the hidden badge takes no layout space.
            badgeView.visibility = View.GONE
        }
    }

}
