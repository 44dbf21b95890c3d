/*
 * Draws two concentric stroked circles in mint green whose radii are fractions of the view width,
 * each with a normal and an expanded size. onLayout recomputes both sizes on every layout pass and
 * sets the current radii from the expanded flag. onDraw then paints both circles around the view
 * center. The two ValueAnimators built in the constructor write a current radius on each frame and
 * invalidate, so their values feed straight into onDraw.
 */
package com.velvabex.cosmos.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.velvabex.R

class ZhirokButton : View {

    private var outerRadius = 0f
    private var innerRadius = 0f
    private var outerRadiusNormal = 0f
    private var outerRadiusExpanded = 0f
    private var innerRadiusNormal = 0f
    private var innerRadiusExpanded = 0f

    /**
     * These are width divisors, so a smaller divisor gives a larger radius. At width 90px the
     * outer circle is about 12.9px normal and 20px expanded, and the inner circle is 7.5px normal
     * and 9px expanded.
     */
    private val outerDivisor = 7f
    private val expandedDivisor = 4.5f
    private val innerDivisor = 12f
    private val innerExpandedDivisor = 10f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val animationDuration = 300L
    private val interpolator = DecelerateInterpolator()

    private lateinit var outerAnimator: ValueAnimator
    private lateinit var innerAnimator: ValueAnimator

    private var expanded = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint.color = ContextCompat.getColor(context, R.color.mint_green)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = resources.getDimension(R.dimen.cosmos_zhirok_button_stroke)

        outerAnimator = ValueAnimator().apply {
            this.duration = animationDuration
            interpolator = this@ZhirokButton.interpolator
            addUpdateListener {
                outerRadius = it.animatedValue as Float
                this@ZhirokButton.invalidate()
            }
        }

        innerAnimator = ValueAnimator().apply {
            this.duration = animationDuration
            interpolator = this@ZhirokButton.interpolator
            addUpdateListener {
                innerRadius = it.animatedValue as Float
                this@ZhirokButton.invalidate()
            }
        }

        // Touches are discarded while another visible window covers this view.
        filterTouchesWhenObscured = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cy = height / 2f
        val cx = width / 2f

        canvas.drawCircle(cx, cy, innerRadius, paint)
        canvas.drawCircle(cx, cy, outerRadius, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        outerRadiusNormal = width / outerDivisor
        outerRadiusExpanded = width / expandedDivisor
        outerRadius = outerRadiusNormal
        innerRadiusNormal = width / innerDivisor
        innerRadiusExpanded = width / innerExpandedDivisor
        innerRadius = innerRadiusNormal

        // Each layout pass replaces any radius an animator had set with the size that matches the
        // current expanded state.
        outerRadius = if (expanded) outerRadiusExpanded else outerRadiusNormal
        innerRadius = if (expanded) innerRadiusExpanded else innerRadiusNormal
    }
}
