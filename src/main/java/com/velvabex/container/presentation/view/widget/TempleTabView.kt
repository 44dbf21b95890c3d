/*
 * A FrameLayout tab that inflates its own layout and recolors its title with the selection state:
 * white when selected, gray when not.
 */
package com.velvabex.container.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velvabex.R

open class TempleTabView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val titleText: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.tvTabTitle) }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_temple_tab, this, true)
    }

    /**
     * The parent call runs first so the selected and drawable states are stored before the title
     * color follows them.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        } else {
            titleText.setTextColor(ContextCompat.getColor(context, R.color.gray))
        }
    }
}
