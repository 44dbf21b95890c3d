/*
 * Tutorial overlay whose inflated create button forwards taps to a callback supplied after
 * construction.
 */
package com.velvabex.show.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.view.inflate
import com.velvabex.base.view.onClick
import com.velvabex.show.R

class CreateShowTutorialView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        this.inflate(R.layout.view_tutorial_create_show, true)
    }

    fun bindCreateClick(onCreateClicked: () -> Unit) {
        // Binding is posted rather than done at once, so it takes effect only once the queued
        // message runs.
        post {
            val button = findViewById<AppCompatTextView>(R.id.showTutorialCreateButton)
            button.onClick { onCreateClicked() }
        }
    }
}
