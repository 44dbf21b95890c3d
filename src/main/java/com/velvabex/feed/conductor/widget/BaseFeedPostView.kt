/*
 * Abstract RelativeLayout base for feed post views, passing all three constructor arguments
 * through.
 */
package com.velvabex.feed.conductor.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

abstract class BaseFeedPostView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
) : RelativeLayout(context, attributeSet, defStyleAttr)
