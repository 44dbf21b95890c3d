package com.velvabex.ads.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A container that follows the finger along its drag direction and tells [onSwipeListener] to
 * finish once it is dragged past a third of its size; a shorter drag springs back.
 */
class SwipeOutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class DragDirectMode { VERTICAL, HORIZONTAL }

    interface OnSwipeListener {
        fun finish()
    }

    var onSwipeListener: OnSwipeListener? = null

    private var mode = DragDirectMode.VERTICAL
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    fun setDragDirectMode(mode: DragDirectMode) {
        this.mode = mode
    }

    private fun offset(event: MotionEvent) =
        if (mode == DragDirectMode.VERTICAL) event.rawY - downY else event.rawX - downX

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> return abs(offset(event)) > touchSlop
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val child = getChildAt(0) ?: return false
        val offset = offset(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE ->
                if (mode == DragDirectMode.VERTICAL) child.translationY = offset else child.translationX = offset
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val size = if (mode == DragDirectMode.VERTICAL) height else width
                if (event.actionMasked == MotionEvent.ACTION_UP && abs(offset) > size / 3f) {
                    onSwipeListener?.finish()
                } else {
                    child.animate().translationX(0f).translationY(0f).start()
                }
            }
        }
        return true
    }
}
