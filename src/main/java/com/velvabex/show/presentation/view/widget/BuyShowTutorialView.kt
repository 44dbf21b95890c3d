/*
 * Tutorial overlay that shows its inflated buy button on demand.
 */
package com.velvabex.show.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.velvabex.base.view.inflate
import com.velvabex.show.R

class BuyShowTutorialView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        this.inflate(R.layout.view_tutorial_buy_show, true)
    }

    fun showBuyButton(price: Int, onBuyClick: () -> Unit) {
        // Posting delays show until after layout, since BuyShowButton ignores calls while
        // unmeasured; with no bitmap it animates in directly.
        post { findViewById<BuyShowButton>(R.id.tutorialBuyButton).show(price, null, true) { onBuyClick() } }
    }
}
