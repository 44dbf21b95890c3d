/*
 * A zoomable, pannable image view for cropping: it turns pinch and drag gestures into its image
 * matrix, draws a grid overlay over the visible image, and cuts the visible region out of the
 * bitmap. Each touch event first snapshots the current image matrix into shared scratch state
 * (workMatrix, matrixValues, bitmapBounds) and feeds the scale detector; move events then
 * translate and scale that copy, and lifting the finger snaps the image back into the frame with
 * short animations. Matrix snapshots taken after layout or an image change set the zoom limits and
 * the restore target. Scale type changes compute the start and end matrices of two scale types,
 * then run as matrix animations under ScaleType.MATRIX.
 */
package com.velvabex.postupload.view.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.velvabex.postupload.R

import java.util.Arrays

import kotlin.math.abs
import kotlin.math.min

/**
 * Touch handling only runs while the view is enabled and not clickable; otherwise events go to the
 * normal ImageView handling.
 */
class CropperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr), ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Told whether the image aspect fits the view and whether the matrix differs from its captured
     * reset state.
     */
    var imageChangeListener: ImageChangeListener? = null

    /**
     * Stays false until the first onLayout, so scale type animations are skipped while the view
     * still has no size.
     */
    private var laidOut = false
    /**
     * Matrix values captured once the image is fitted by its scale type; they set minScale and
     * maxScale, and matching them counts as a reset.
     */
    private var initialValues: FloatArray? = null
    /**
     * Copy of initialValues with translation recentred; restoreMatrix animates back to it.
     */
    private var currentValues: FloatArray? = null

    /**
     * Matrix scale x recorded when a pinch starts, so onScale can turn the detector's accumulated
     * factor into an absolute target.
     */
    private var scaleOnBegin = 1f
    /**
     * Step factor applied to workMatrix on the next move; 1 means no zoom.
     */
    private var scaleFactor = 1f
    /**
     * Default zoom limits; captureInitialValues replaces them with 1x and 5x the fitted scale.
     */
    private var minScale = 1f
    private var maxScale = 5f
    /**
     * Values of the matrix at the latest touch event (or animateMatrix start); the snap logic and
     * animateValue read them as the current state.
     */
    private val matrixValues = FloatArray(9)
    private val workMatrix = Matrix()

    /**
     * The image's on-screen rectangle at the latest touch event, read by the snap and clamp logic.
     */
    private val bitmapBounds = RectF()
    /**
     * Screen area the bitmap covers, clipped to the view. Example: translate x -200, scale 2,
     * bitmap width 700, view width 1080 gives left 0 and right min(-200 + 1400, 1080) = 1080.
     * Non-bitmap drawables give an empty rectangle.
     */
    val gridRect: RectF
        get() {
            val drawable = drawable

            if (drawable != null && drawable is BitmapDrawable) {
                val computedData = FloatArray(9)
                imageMatrix.getValues(computedData)

                val currentScaleX = computedData[Matrix.MSCALE_X]
                val currentScaleY = computedData[Matrix.MSCALE_Y]
                val currentTranslateX = computedData[Matrix.MTRANS_X]
                val currentTranslateY = computedData[Matrix.MTRANS_Y]
                val bitmap = drawable.bitmap
                var rectRight = currentTranslateX + currentScaleX * bitmap.width
                var rectBottom = currentTranslateY + currentScaleY * bitmap.height
                var rectLeft = currentTranslateX
                var rectTop = currentTranslateY
                if (rectLeft < 0) rectLeft = 0f
                if (rectTop < 0) rectTop = 0f
                if (rectRight > width) rectRight = width.toFloat()
                if (rectBottom > height) rectBottom = height.toFloat()

                return RectF(rectLeft, rectTop, rectRight, rectBottom)
            } else return RectF()
        }

    /**
     * Pointer count at the previous touch event; a change restarts focus tracking so adding or
     * lifting a finger does not jump the image.
     */
    private var lastPointerCount = 1
    /**
     * Gesture focus at the previous event; move deltas are measured from it.
     */
    private val lastFocus = PointF(0f, 0f)

    private val gridOverlay = GridOverlay()
    private val overlayCallback = OverlayCallback(this)

    /**
     * Scale type set from outside; internal switches go through super.setScaleType so this value
     * is kept.
     */
    private var baseScaleType: ScaleType
    /**
     * Scale type applied on layout changes and by animateToTargetScaleType.
     */
    private var targetScaleType: ScaleType

    /**
     * Shared 0-to-1 animator for scale type changes; its listeners are replaced on each
     * animateScaleType call.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    private var scaleDetector: ScaleGestureDetector

    /**
     * The animateScaleType call here returns at once because laidOut is still false.
     */
    init {
        baseScaleType = scaleType
        targetScaleType = scaleType

        animateScaleType(baseScaleType, false)
        scaleDetector = ScaleGestureDetector(context, this)

        gridOverlay.setCallback(overlayCallback)
        gridOverlay.paint.color = ContextCompat.getColor(context, R.color.grid)
    }

    private abstract inner class EmptyAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) = Unit

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationStart(animation: Animator) = Unit
    }

    /**
     * Derives both matrices by letting ImageView lay out the drawable: setFrame under
     * baseScaleType gives the start, setFrame under the new type gives the end. Only start values
     * and per-entry differences go to the update listener, so the animation walks from one to the
     * other under MATRIX. With animate false the listeners are installed but nothing runs.
     */
    private fun animateScaleType(type: ScaleType, animate: Boolean) {

        if (!laidOut) return

        // Cancelling first stops an older animation from writing matrices over the new start
        // state.
        if (animator.isRunning) {
            animator.cancel()
        }
        animator.removeAllUpdateListeners()

        super.setScaleType(baseScaleType)
        setFrame(left, top, right, bottom)

        val fromMatrix = imageMatrix

        val startMatrixValues = FloatArray(9)
        val endMatrixValues = FloatArray(9)

        fromMatrix.getValues(startMatrixValues)

        super.setScaleType(type)
        setFrame(left, top, right, bottom)

        val finalMatrix = imageMatrix

        //Stretch the drawable over the whole view for FIT_XY
        if (type == ScaleType.FIT_XY && drawable != null) {
            finalMatrix.postScale(width.toFloat() / drawable.intrinsicWidth, height.toFloat() / drawable.intrinsicHeight)
        }

        finalMatrix.getValues(endMatrixValues)
        val translateXDiff = endMatrixValues[Matrix.MTRANS_X] - startMatrixValues[Matrix.MTRANS_X]
        val translateYDiff = endMatrixValues[Matrix.MTRANS_Y] - startMatrixValues[Matrix.MTRANS_Y]
        val scaleXDiff = endMatrixValues[Matrix.MSCALE_X] - startMatrixValues[Matrix.MSCALE_X]
        val scaleYDiff = endMatrixValues[Matrix.MSCALE_Y] - startMatrixValues[Matrix.MSCALE_Y]

        // Under MATRIX, ImageView draws with whatever matrix the animation sets instead of
        // refitting it itself.
        super.setScaleType(ScaleType.MATRIX)

        animator.interpolator = OvershootInterpolator(1f)

        animator.addUpdateListener(OfferCommentFooterModel(this, startMatrixValues, translateXDiff, translateYDiff, scaleXDiff, scaleYDiff))
        animator.removeAllListeners()
        animator.addListener(ScaleTypeAnimatorListener(this, type))

        if (animate) animator.start()
    }

    /**
     * Runs the animated transition to the type passed to setAnimatedScaleType.
     */
    fun animateToTargetScaleType() {
        animateScaleType(targetScaleType, true)
    }


    /**
     * Animates one matrix entry from its value in matrixValues to the target over 200 ms; the
     * listener receives the entry index to write.
     */
    private fun animateValue(index: Int, value: Float) {
        val valueAnimator = ValueAnimator.ofFloat(matrixValues[index], value)
        valueAnimator.addUpdateListener(MatrixValueUpdateListener(this, index))

        valueAnimator.setDuration(200).start()
    }

    /**
     * Animates back to currentValues, the centred fitted state.
     */
    private fun restoreMatrix() {
        val restoredMatrix = Matrix()
        restoredMatrix.setValues(currentValues)
        animateMatrix(restoredMatrix, 200)
    }

    /**
     * The caller's matrix is the end state; the current image matrix is copied as the start, and
     * its values overwrite the shared matrixValues.
     */
    private fun animateMatrix(matrix: Matrix, duration: Int) {
        val matrixValues = FloatArray(9)
        matrix.getValues(matrixValues)

        val startMatrix = Matrix(imageMatrix)
        startMatrix.getValues(this.matrixValues)

        val scaleXDiff = matrixValues[Matrix.MSCALE_X] - this.matrixValues[Matrix.MSCALE_X]
        val scaleYDiff = matrixValues[Matrix.MSCALE_Y] - this.matrixValues[Matrix.MSCALE_Y]
        val translateXDiff = matrixValues[Matrix.MTRANS_X] - this.matrixValues[Matrix.MTRANS_X]
        val translateYDiff = matrixValues[Matrix.MTRANS_Y] - this.matrixValues[Matrix.MTRANS_Y]

        val matrixAnimator = ValueAnimator.ofFloat(0f, 1f)
        matrixAnimator.addUpdateListener(MatrixAnimationListener(this, startMatrix, translateXDiff, translateYDiff, scaleXDiff, scaleYDiff))
        matrixAnimator.addListener(object : EmptyAnimatorListener() {
            // Setting the exact target at the end means the final matrix does not depend on the
            // last interpolated frame.
            override fun onAnimationEnd(animation: Animator) {
                this@CropperView.setImageMatrix(matrix)
            }
        })
        matrixAnimator.setDuration(duration.toLong()).start()
    }

    /**
     * Does nothing before any initial values exist. At or below the fitted zoom the whole matrix
     * is restored; above it each axis is snapped on its own.
     */
    fun snapToBounds() {
        val initialValues = initialValues ?: return

        if (matrixValues[Matrix.MSCALE_X] <= initialValues[Matrix.MSCALE_X]) {
            restoreMatrix()
            return
        }

        snapHorizontally()
        snapVertically()
    }

    /**
     * An image taller than the view must cover it, so a gap at the top or bottom is closed; a
     * shorter one must stay inside, so an overhanging edge is pulled back. Example: view height
     * 1000, image top -300 and bottom 600 gives translate y -300 + 1000 - 600 = 100, moving the
     * bottom to 1000.
     */
    private fun snapVertically() {
        if (currentDisplayedHeight > height) {
            if (bitmapBounds.top > 0) {
                //Image top is under frame top
                animateValue(Matrix.MTRANS_Y, 0f)

            } else if (bitmapBounds.bottom < height) {
                //Image bottom is above frame bottom
                animateValue(Matrix.MTRANS_Y, bitmapBounds.top + height - bitmapBounds.bottom)

            }
        } else {
            if (bitmapBounds.top < 0) {
                //Image top is above frame top
                animateValue(Matrix.MTRANS_Y, 0f)

            } else if (bitmapBounds.bottom > height) {
                //Image bottom is under frame bottom
                animateValue(Matrix.MTRANS_Y, bitmapBounds.top + height - bitmapBounds.bottom)

            }
        }
    }

    /**
     * Same rule as snapVertically along x. Example: view width 1080, image left -500, right 900:
     * translate x becomes -500 + 1080 - 900 = -320, so the right edge lands at 1080.
     */
    private fun snapHorizontally() {
        if (currentDisplayedWidth > width) {
            if (bitmapBounds.left > 0) {
                //Image left is right of frame left
                animateValue(Matrix.MTRANS_X, 0f)

            } else if (bitmapBounds.right < width) {
                //Image right is left of frame right
                animateValue(Matrix.MTRANS_X, bitmapBounds.left + width - bitmapBounds.right)

            }
        } else {
            if (bitmapBounds.left < 0) {
                //Image left is left of frame left
                animateValue(Matrix.MTRANS_X, 0f)

            } else if (bitmapBounds.right > width) {
                //Image right is right of frame right
                animateValue(Matrix.MTRANS_X, bitmapBounds.left + width - bitmapBounds.right)

            }
        }
    }

    /**
     * Image height on screen at the last touch snapshot; 0 without a drawable.
     */
    private val currentDisplayedHeight: Float
        get() {
            var result = 0f
            if (drawable != null) {
                result = matrixValues[Matrix.MSCALE_Y] * drawable.intrinsicHeight
            }
            return result
        }

    private val currentDisplayedWidth: Float
        get() {
            var result = 0f
            if (drawable != null) {
                result = matrixValues[Matrix.MSCALE_X] * drawable.intrinsicWidth
            }
            return result
        }

    /**
     * Falls back to 1 when the scale is still 0 so the divisions in onScale do not divide by zero.
     */
    private val mScaleX: Float
        get() {
            return if (matrixValues[Matrix.MSCALE_X] == 0f) 1f else matrixValues[Matrix.MSCALE_X]
        }

    /**
     * Puts the base scale type back without animation and captures fresh initial values for the
     * new image.
     */
    private fun resetScaleType() {
        // The base constructor can set an image from the layout before the fields are initialised.
        if (baseScaleType == null) {
            return
        }
        scaleType = baseScaleType
        animateScaleType(baseScaleType, false)
        captureInitialValues()
    }

    /**
     * Only stores the type; it applies on the next changed layout or animateToTargetScaleType
     * call.
     */
    fun setAnimatedScaleType(toScaleType: ScaleType) {
        targetScaleType = toScaleType
    }

    /**
     * Each new frame recomputes currentValues from the captured initial values.
     */
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val res = super.setFrame(l, t, r, b)

        if (drawable != null) initCurrentValues(drawable)
        return res
    }

    /**
     * Leaves currentValues unchanged when nothing has been captured. Scaled sizes are compared
     * with the intrinsic size, not the view size. Example: intrinsic height 1000 at scale 0.5
     * gives 500, so translate y becomes (1000 - 500) / 2 = 250.
     */
    private fun initCurrentValues(drawable: Drawable) {
        val intrinsicHeight = drawable.intrinsicHeight
        val intrinsicWidth = drawable.intrinsicWidth

        val initialValues = initialValues ?: return
        currentValues = Arrays.copyOf(initialValues, initialValues.size)

        var newHeight = currentValues!![Matrix.MSCALE_Y] * intrinsicHeight

        if (newHeight < intrinsicHeight) {
            setValueAt(currentValues!!, Matrix.MTRANS_Y, (intrinsicHeight - newHeight) / 2)
        }

        var newWidth = currentValues!![Matrix.MSCALE_X] * intrinsicWidth

        if (newWidth < intrinsicWidth) {
            setValueAt(currentValues!!, Matrix.MTRANS_X, (intrinsicWidth - newWidth) / 2)
        }

    }

    private fun setValueAt(matrixValues: FloatArray, index: Int, value: Float) {
        matrixValues[index] = value
    }

    /**
     * Only affects scale type animations; snap and restore animations keep their fixed 200 ms.
     */
    fun setAnimDuration(duration: Int) {
        animator.duration = duration.toLong()
    }

    /**
     * Runs when the finger lifts: stops zooming, snaps to bounds, then centres any axis where the
     * scaled size is smaller than the intrinsic size, using the same formula as initCurrentValues.
     */
    private fun centerImage() {
        val drawable = drawable ?: return

        val drawableHeight = drawable.intrinsicHeight
        val drawableWidth = drawable.intrinsicWidth

        scaleFactor = 1f

        snapToBounds()

        val computedData = FloatArray(9)
        imageMatrix.getValues(computedData)

        val currentScaleX = computedData[Matrix.MSCALE_X]
        val currentScaleY = computedData[Matrix.MSCALE_Y]

        var scaledHeight = drawableHeight * currentScaleY

        if (scaledHeight < drawableHeight) {
            animateValue(Matrix.MTRANS_Y, (drawableHeight - scaledHeight) / 2)
        }

        var scaledWidth = drawableWidth * currentScaleX

        if (scaledWidth < drawableWidth) {
            animateValue(Matrix.MTRANS_X, (drawableWidth - scaledWidth) / 2)
        }
    }

    /**
     * Coordinates are truncated to whole pixels; invalidate makes onDraw repaint the overlay.
     */
    private fun setGridBounds(rect: RectF) {
        gridOverlay.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
        invalidate()
    }

    /**
     * Keeps at least the image's edge in the frame. Example: right edge at 50 and a drag of -80
     * becomes -50, leaving the right edge at 0.
     */
    private fun clampDeltaX(focusX: Float, lastX: Float): Float {
        //Apply scroll in x axis
        var deltaX = focusX - lastX

        if (bitmapBounds.right + deltaX < 0) {
            //Limit further scrolling toward right side
            deltaX = -bitmapBounds.right
        } else if (bitmapBounds.left + deltaX > width) {
            //Limit further scrolling toward left side
            deltaX = width - bitmapBounds.left
        }
        return deltaX
    }

    /**
     * Vertical counterpart of clampDeltaX: the bottom edge cannot go above 0 and the top edge
     * cannot go below the view height.
     */
    private fun clampDeltaY(focusY: Float, lastY: Float): Float {
        var deltaY = focusY - lastY

        if (bitmapBounds.bottom + deltaY < 0) {
            //Limit further scrolling toward top
            deltaY = -bitmapBounds.bottom
        } else if (bitmapBounds.top + deltaY > height) {
            //Limit further scrolling toward down
            deltaY = height - bitmapBounds.top
        }
        return deltaY
    }

    /**
     * Public scale type changes become the new base; internal calls use super.setScaleType to skip
     * this.
     */
    override fun setScaleType(scaleType: ScaleType) {
        super.setScaleType(scaleType)
        baseScaleType = scaleType
    }

    /**
     * Every image setter runs onImageChanged so the fit, aspect check and initial values follow
     * the new image.
     */
    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        onImageChanged()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        onImageChanged()
    }

    /**
     * Every matrix set, including gesture steps and animation ends, reports reset or changed to
     * the listener.
     */
    override fun setImageMatrix(matrix: Matrix?) {
        super.setImageMatrix(matrix)
        notifyMatrixChanged(matrix)
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        onImageChanged()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        onImageChanged()
    }

    /**
     * Returning true lets the detector start reporting this pinch.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        scaleOnBegin = mScaleX
        return true
    }

    /**
     * Returning false makes the detector keep accumulating, so detector.scaleFactor is the total
     * since the pinch began. Multiplied by scaleOnBegin it gives the target scale, and dividing by
     * the current scale gives the step. Example: begin 1, total 2, current 1.5 gives 2 * 1 / 1.5 ≈
     * 1.33. With maxScale 5 and current 4, a target of 6 clamps the step to 5 / 4 = 1.25.
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        scaleFactor = detector.scaleFactor * scaleOnBegin / mScaleX

        val composedScaleX = scaleFactor * mScaleX
        if (composedScaleX < minScale) {
            scaleFactor = minScale / mScaleX
        } else if (composedScaleX > maxScale) {
            scaleFactor = maxScale / mScaleX
        }
        return false
    }

    /**
     * Resetting to 1 stops later move events from zooming further.
     */
    override fun onScaleEnd(detector: ScaleGestureDetector) {
        scaleFactor = 1f
    }

    /**
     * The grid is drawn after the image so it sits on top.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            gridOverlay.draw(it)
        }
    }

    /**
     * Layout changes refit the image to targetScaleType without animation and retake the initial
     * values and zoom limits.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        laidOut = true
        if (changed) {
            animateScaleType(targetScaleType, false)
            captureInitialValues()
        }
    }

    /**
     * ACTION_DOWN or a change in finger count resets the focus; only later moves translate or
     * scale, and lifting the finger snaps the image back. The event is always consumed while this
     * mode is active.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isClickable && isEnabled) {
            beginTouch(event)
            val action = event.actionMasked

            if (action == MotionEvent.ACTION_DOWN ||
                    event.pointerCount != lastPointerCount) {
                startGesture()
            } else if (action == MotionEvent.ACTION_MOVE) {
                applyGestureTransform()
            } else if (action == MotionEvent.ACTION_UP) {
                centerImage()
            }

            setGridBounds(gridRect)

            lastPointerCount = event.pointerCount
            return true

        }
        return super.onTouchEvent(event)
    }

    /**
     * Runs for every event before its action is handled, so the move and snap code always sees
     * this event's matrix and bounds.
     */
    private fun beginTouch(event: MotionEvent) {
        // Switching to MATRIX stops ImageView from refitting the image while it is being dragged.
        if (scaleType !== ScaleType.MATRIX) {
            super.setScaleType(ScaleType.MATRIX)
        }
        if (initialValues == null) {
            captureInitialValues()
        }
        workMatrix.set(imageMatrix)
        workMatrix.getValues(matrixValues)
        updateBitmapBounds(matrixValues)
        setGridBounds(gridRect)

        scaleDetector.onTouchEvent(event)
    }

    private fun startGesture() {
        setGridBounds(gridRect)

        //Reset deltas before starting multiple pointers actions
        val focusX = scaleDetector.focusX
        val focusY = scaleDetector.focusY
        lastFocus.set(focusX, focusY)
    }

    /**
     * Translation is applied before the zoom about the same focus, and the result becomes the
     * image matrix through setImageMatrix.
     */
    private fun applyGestureTransform() {
        val focusX = scaleDetector.focusX
        val focusY = scaleDetector.focusY

        val deltaFocusX = clampDeltaX(focusX, lastFocus.x)
        val deltaFocusY = clampDeltaY(focusY, lastFocus.y)

        workMatrix.postTranslate(deltaFocusX, deltaFocusY)
        workMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)

        setGridBounds(gridRect)

        val endMatrixValues = FloatArray(9)
        workMatrix.getValues(endMatrixValues)

        imageMatrix = workMatrix

        lastFocus.set(focusX, focusY)
    }

    /**
     * A null matrix is compared as all zeros. Exact equality with the initial or centred values
     * counts as a reset; anything else counts as a change.
     */
    private fun notifyMatrixChanged(matrix: Matrix?) {
        val matrixChanged = FloatArray(9)
        if (matrix != null) matrix.getValues(matrixChanged)

        if ((initialValues != null && Arrays.equals(initialValues, matrixChanged))
                || (currentValues != null && Arrays.equals(currentValues, matrixChanged))) {
            imageChangeListener?.onMatrixReset()
        } else {
            imageChangeListener?.onMatrixChanged()
        }
    }

    /**
     * Matches when sizes are equal or the height-to-width ratios are exactly equal. Example: view
     * 1080x1350 and bitmap 800x1000 both give 1.25.
     */
    private fun notifyAspectMatch(bitmap: Bitmap) {
        val heightRatio = height.toFloat() / width
        val imageRatio = bitmap.height.toFloat() / bitmap.width
        val match = width == bitmap.width && height == bitmap.height
                || heightRatio == imageRatio
        imageChangeListener?.onAspectChecked(match)
    }

    /**
     * Only translation and scale are read, so the bounds are an axis-aligned rectangle; without a
     * drawable the old bounds stay.
     */
    private fun updateBitmapBounds(matrixValues: FloatArray) {
        if (drawable != null) {
            bitmapBounds.set(matrixValues[Matrix.MTRANS_X],
                    matrixValues[Matrix.MTRANS_Y],
                    matrixValues[Matrix.MTRANS_X] + matrixValues[Matrix.MSCALE_X] * drawable.intrinsicWidth,
                    matrixValues[Matrix.MTRANS_Y] + matrixValues[Matrix.MSCALE_Y] * drawable.intrinsicHeight)
        }
    }

    /**
     * Only bitmap images are processed; other drawables leave the scale state as it was.
     */
    private fun onImageChanged() {
        val drawable = drawable ?: return
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap ?: return
            resetScaleType()
            notifyAspectMatch(bitmap)
            fitTallBitmap(bitmap)
        }
    }

    /**
     * Images more than 1.6 times taller than wide switch to CENTER_CROP. Example: 1000x1700 passes
     * since 1700 > 1600. The listener then gets true again after notifyAspectMatch's answer.
     */
    private fun fitTallBitmap(bitmap: Bitmap) {
        if (bitmap.height > bitmap.width * 1.6f) {
            targetScaleType = ScaleType.CENTER_CROP
            animateScaleType(targetScaleType, false)
            captureInitialValues()
            imageChangeListener?.onAspectChecked(true)
        }
    }

    /**
     * The snapshot is stored even when its scale is 0, for example before layout; in that case the
     * zoom limits and currentValues are left unchanged. Example: a fitted scale of 0.4 gives
     * limits 0.4 and 2.0.
     */
    private fun captureInitialValues() {
        initialValues = FloatArray(9)
        imageMatrix.getValues(initialValues)
        if (initialValues == null || initialValues!![Matrix.MSCALE_X] == 0f) return

        minScale = initialValues!![Matrix.MSCALE_X] * 1f
        maxScale = initialValues!![Matrix.MSCALE_X] * 5

        if (drawable != null) initCurrentValues(drawable)
    }

    /**
     * Listener for image change actions
     */
    interface ImageChangeListener {
        fun onAspectChecked(match: Boolean)
        fun onMatrixChanged()
        fun onMatrixReset()
    }

    /**
     * Maps the visible rectangle through the image matrix, divides by the scale to get a bitmap
     * pixel origin, and fixes the origin at 0 on an axis whose visible extent is smaller than the
     * view. The size is the visible extent divided by the scale, capped at the pixels left.
     * Example: scale 2, visible width 1080, bitmap width 800, startX 300 gives min(540, 500) =
     * 500. Returns null for non-bitmap drawables.
     */
    fun getCroppedImage(): Bitmap? {

        if (drawable != null && drawable is BitmapDrawable) {

            val computedData = FloatArray(9)
            imageMatrix.getValues(computedData)

            val currentScale = computedData[Matrix.MSCALE_X]
            val currentScaleY = computedData[Matrix.MSCALE_Y]
            val bitmap = (drawable as BitmapDrawable).bitmap

            val gridRect = RectF()
            imageMatrix.mapRect(gridRect, bitmapRect)

            var startX = (gridRect.left / currentScale).toInt()
            var startY = (gridRect.top / currentScaleY).toInt()
            startX = if (startX < 0) abs(startX) else startX
            startY = if (startY < 0) abs(startY) else startY

            if (bitmapRect.width() < width) startX = 0

            if (bitmapRect.height() < height) startY = 0

            val croppedWidth = min((bitmapRect.width() / currentScale).toInt(), bitmap.width - startX)
            val croppedHeight = min((bitmapRect.height() / currentScaleY).toInt(), bitmap.height - startY)

            return Bitmap.createBitmap(bitmap, startX, startY, abs(croppedWidth), abs(croppedHeight))

        }
        return null
    }

    /**
     * Visible image area in view coordinates: left and top are clamped to 0 first, and the clamped
     * value plus the rounded scaled size is capped at the view size. Example: translate x -200,
     * scaled width 1500, view 1080 gives left 0 and right 1080.
     */
    private val bitmapRect: RectF
        get() {

            val drawable = drawable

            if (drawable != null) {
                val computedData = FloatArray(9)
                imageMatrix.getValues(computedData)

                val currentScaleX = computedData[Matrix.MSCALE_X]
                val currentScaleY = computedData[Matrix.MSCALE_Y]
                val currentTranslateX = computedData[Matrix.MTRANS_X]
                val currentTranslateY = computedData[Matrix.MTRANS_Y]

                val drawableWidth = drawable.intrinsicWidth
                val drawableHeight = drawable.intrinsicHeight

                val scaledDrawableWidth = Math.round(drawableWidth * currentScaleX)
                val scaledDrawableHeight = Math.round(drawableHeight * currentScaleY)

                val width: Float
                val height: Float
                var imageLeft = currentTranslateX
                var imageTop = currentTranslateY

                if (imageLeft < 0) imageLeft = 0f

                if (imageTop < 0) imageTop = 0f

                width = Math.min(scaledDrawableWidth + imageLeft, getWidth().toFloat())
                height = Math.min(scaledDrawableHeight + imageTop, getHeight().toFloat())

                return RectF(imageLeft, imageTop, width, height)

            }
            return RectF()
        }

    /**
     * Give code outside this class, in the same module, access to the private grid update and the
     * base scale type.
     */
    companion object {

        internal fun setGridRect(imageView: CropperView, rect: RectF) {
            imageView.setGridBounds(rect)
        }

        internal fun setBaseScaleType(imageView: CropperView, base: ScaleType) {
            imageView.baseScaleType = base
        }
    }
}
