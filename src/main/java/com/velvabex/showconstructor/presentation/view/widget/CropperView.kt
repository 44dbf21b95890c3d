/*
 * Shows an image whose image matrix the user can pan and pinch-zoom, draws a grid overlay over the
 * visible part of the image, and can cut the visible region out as a bitmap. Touch events go first
 * to a ScaleGestureDetector, whose onScale stores a clamped relative factor in scaleDelta. Each
 * ACTION_MOVE then applies the focus drag and that factor to a copy of the image matrix and writes
 * it back. On release, settleBounds either animates back to the saved fit matrix or slides the
 * image back toward the view edges. Layout and every image setter run animateScaleType and then
 * saveInitialMatrix, which record the baseline matrix and zoom range that gestures and listener
 * callbacks compare against.
 */
package com.velvabex.showconstructor.presentation.view.widget

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.annotation.SuppressLint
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
import android.widget.ImageView.ScaleType
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.velvabex.showconstructor.R
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/*
  ImageView with pinch-to-zoom, panning and cropping, drawing a grid overlay over the visible image
 */
class CropperView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr), ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Shared animator for scale type transitions; animateScaleType cancels it and replaces its
     * listeners on every call, and setAnimDuration sets its duration.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Scale type that onLayout animates to; set by setAnimatedScaleType and forced to CENTER_CROP
     * by applyTallImageCrop.
     */
    private var targetScaleType: ScaleType = scaleType
    /**
     * Scale type given to the public setScaleType; animateScaleType builds its start matrix from
     * it.
     */
    private var currentScaleType: ScaleType = scaleType
    /**
     * animateScaleType does nothing until the first onLayout, because the matrices it computes
     * depend on the view's frame.
     */
    private var laidOut = false
    /**
     * Baseline matrix values recorded by saveInitialMatrix; null until then, which makes
     * prepareTouch record it lazily.
     */
    private var initialValues: FloatArray? = null
    /**
     * Copy of initialValues with centering offsets added by computeFitMatrix; animateToFit
     * animates to it.
     */
    private var fitValues: FloatArray? = null

    /**
     * scaleFactor is measured from the gesture start, so startScale * scaleFactor is the wanted
     * absolute scale and dividing by matrixScale turns it into a step from the current matrix. For
     * example, startScale 2, factor 1.5 and matrixScale 2.5 give 3 / 2.5 = 1.2; with minScale 1
     * and matrixScale 1.2, a wanted 0.9 is clamped to 1 / 1.2.
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        scaleDelta = startScale * detector.scaleFactor / matrixScale
        if (matrixScale * scaleDelta < minScale) {
            scaleDelta = minScale / matrixScale
        } else if (matrixScale * scaleDelta > maxScale) {
            scaleDelta = maxScale / matrixScale
        }
        // Returning false leaves the event unconsumed, so the detector keeps accumulating
        // scaleFactor from the gesture start, which the startScale arithmetic above relies on.
        return false
    }

    var imageChangeListener: ImageChangeListener? = null

    /**
     * Only stores the type; it takes effect at the next onLayout whose bounds changed.
     */
    fun setAnimatedScaleType(toScaleType: ScaleType) {
        targetScaleType = toScaleType
    }

    /**
     * Captures the scale at pinch start; returning true lets the detector go on to report onScale.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
        startScale = matrixScale
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector?) {
        // onGestureMove always multiplies by scaleDelta, so resetting it to 1 makes later moves
        // pure translations.
        scaleDelta = 1f
    }

    private var startScale = 1f
    private var scaleDelta = 1f
    /**
     * minScale and maxScale are reset by saveInitialMatrix to 1x and 5x the baseline scale.
     */
    private var minScale = 1f
    private var maxScale = 5f
    /**
     * Snapshot of the image matrix taken in prepareTouch; matrixScale, settleBounds, the clamping
     * helpers and animateMatrixValue all read this snapshot rather than the live matrix.
     */
    private val matrixValues = FloatArray(9)
    private var scaleDetector: ScaleGestureDetector             //detector for pinch to zoom gesture
    private val transformMatrix = Matrix()                      // matrix associated with the imageview's state
    private val imageBounds = RectF()                           // displayed image bounds in view coordinates
    /**
     * A change in pointer count restarts the gesture so the jump in focus point is not treated as
     * a drag.
     */
    private var lastPointerCount = 1                            //last number of pointers
    private val lastFocus = PointF(0f, 0f)                      //last gesture focus point
    private val gridOverlay = GridDrawable()                    //grid overlay drawable

    //invalidates the view when the grid drawable changes
    private val drawableCallback: Drawable.Callback = object : Drawable.Callback {

        // Redraws the view whenever the grid drawable asks to be redrawn; scheduling requests
        // below are ignored.
        override fun invalidateDrawable(who: Drawable) {
            invalidate()
        }

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
        override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
    }

    /**
     * The grid is drawn after the image so it sits on top, at the bounds last given to
     * setGridBounds.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            gridOverlay.draw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // laidOut must be set before animateScaleType, which otherwise returns at once.
        laidOut = true
        if (changed) {
            animateScaleType(targetScaleType, false)
            saveInitialMatrix()
        }
    }

    /**
     * The frame size feeds the fit matrix; computeFitMatrix does nothing until initialValues
     * exists. animateScaleType also calls this to make the view rebuild its matrix.
     */
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changes = super.setFrame(l, t, r, b)
        //recompute the fit matrix for the current drawable
        val drawable = this.drawable
        if (drawable != null) {
            computeFitMatrix(drawable)
        }
        return changes
    }

    /**
     * Each image setter routes into onDrawableChanged so scale type, aspect check and tall-image
     * crop are redone for the new image.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        onDrawableChanged()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        onDrawableChanged()
    }

    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        onDrawableChanged()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        onDrawableChanged()
    }

    /**
     * Every assignment to imageMatrix in this class, including each animation frame and each drag
     * step, passes through here and notifies the listener.
     */
    override fun setImageMatrix(matrix: Matrix?) {
        super.setImageMatrix(matrix)
        notifyMatrixChanged(matrix)
    }

    /**
     * Internal switches to MATRIX call super.setScaleType and leave currentScaleType unchanged;
     * only this override updates it.
     */
    override fun setScaleType(scaleType: ScaleType) {
        super.setScaleType(scaleType)
        currentScaleType = scaleType
    }

    /**
     * Only a BitmapDrawable with a bitmap triggers the updates; other drawables leave the matrix
     * state and listener untouched.
     */
    private fun onDrawableChanged() {
        val drawable = this.drawable
        if (drawable != null) {
            if (drawable is BitmapDrawable) {
                val bitmap = (drawable as BitmapDrawable).bitmap
                if (bitmap != null) {
                    reapplyScaleType()
                    notifyAspectRatio(bitmap)
                    applyTallImageCrop(bitmap)
                }
            }
        }
    }

    private fun reapplyScaleType() {
        // The base constructor can set an image from the layout before the fields are initialised.
        if (currentScaleType == null) {
            return
        }
        // Re-applies the scale type, reruns the transition for the new image, then records a new
        // baseline and zoom range.
        setScaleType(currentScaleType)
        animateScaleType(currentScaleType, false)
        saveInitialMatrix()
    }

    private fun notifyAspectRatio(bitmap: Bitmap) {
        // True when the sizes match or the height/width ratios are exactly equal as floats; for
        // example a 1080x1920 view and a 540x960 bitmap both give 1.777…, so the check passes.
        val matches = width == bitmap.width && height == bitmap.height
        val byRatio = height.toFloat() / width == bitmap.height.toFloat() / bitmap.width
        imageChangeListener?.onAspectChecked(matches || byRatio)
    }

    /**
     * An absent matrix compares as all zeros. Equality is exact, so any float drift from the
     * baseline or fit values is reported as a change.
     */
    private fun notifyMatrixChanged(matrix: Matrix?) {
        val currentValues = FloatArray(9)
        if (matrix != null) {
            matrix.getValues(currentValues)
        }
        val initialMatrix = initialValues
        if (initialMatrix != null && Arrays.equals(initialMatrix, currentValues)) {
            imageChangeListener?.onMatrixReset()
            return
        }
        val fitMatrix = fitValues
        if (fitMatrix != null && Arrays.equals(fitMatrix, currentValues)) {
            imageChangeListener?.onMatrixReset()
        } else {
            imageChangeListener?.onMatrixChanged()
        }
    }

    private fun applyTallImageCrop(bitmap: Bitmap) {
        val height = bitmap.height
        val width = bitmap.width
        // Bitmaps more than 1.6 times taller than wide are cropped: 1000x1700 qualifies (1700 >
        // 1600), 1000x1500 does not. Setting targetScaleType keeps later layouts on CENTER_CROP.
        if (height > width * 1.6f) {
            targetScaleType = ScaleType.CENTER_CROP
            animateScaleType(targetScaleType, false)
            saveInitialMatrix()
            imageChangeListener?.onAspectChecked(true)
        }
    }

    /**
     * initialValues is replaced before the zero check, but a zero scale keeps the previous zoom
     * range. With a baseline scale of 0.5 the range becomes 0.5 to 2.5.
     */
    private fun saveInitialMatrix() {
        initialValues = FloatArray(9)
        imageMatrix.getValues(initialValues)
        val values = initialValues
        if (values != null) {
            val currentScale = values[Matrix.MSCALE_X]
            if (currentScale == 0f) {
                return
            }
            minScale = 1 * currentScale
            maxScale = 5f * currentScale
            val drawable = this.drawable
            if (drawable != null) {
                computeFitMatrix(drawable)
            }
        }
    }

    /**
     * Copies initialValues and adds half the shortfall as a translation on each axis where scaled
     * size is below intrinsic size; for example intrinsic height 1000 with index-4 (MSCALE_Y)
     * value 0.6 gives 600, so MTRANS_Y becomes 200. Index 0 is MSCALE_X.
     */
    private fun computeFitMatrix(drawable: Drawable) {
        val intrinsicHeight = drawable.intrinsicHeight
        val intrinsicWidth = drawable.intrinsicWidth
        initialValues?.let { values ->
            fitValues = Arrays.copyOf(values, values.size)
            val fitMatrix = fitValues!!
            var scaledHeight = fitMatrix[4] * intrinsicHeight
            if (scaledHeight < intrinsicHeight) {
                fitMatrix[Matrix.MTRANS_Y] = (intrinsicHeight - scaledHeight) / 2
            }
            scaledHeight = fitMatrix[0] * intrinsicWidth
            if (scaledHeight < intrinsicWidth) {
                fitMatrix[Matrix.MTRANS_X] = (intrinsicWidth - scaledHeight) / 2
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Clickable or disabled views get the default handling and no pan or zoom.
        if (isClickable || !isEnabled) { //not our buisness!
            return super.onTouchEvent(event)
        }
        // Must run first so the matrix snapshot, image bounds and detector focus reflect this
        // event.
        prepareTouch(event)
        val action = event.actionMasked
        // Moves and ups with an unchanged pointer count continue the gesture; a down or a
        // different count re-seeds lastFocus, so a second finger landing does not shift the image
        // by the focus jump.
        if (action != MotionEvent.ACTION_DOWN && event.pointerCount == lastPointerCount) {
            when (action) {
                MotionEvent.ACTION_MOVE -> onGestureMove()
                MotionEvent.ACTION_UP -> onGestureRelease()
            }
        } else {
            //a new gesture or a changed pointer count restarts from the current focus
            onGestureStart()
        }
        setGridBounds(gridRect)
        lastPointerCount = event.pointerCount
        // Always consumes the event so later moves keep arriving.
        return true
    }

    private fun prepareTouch(event: MotionEvent) {
        // Uses super so currentScaleType keeps its value while the view draws through its matrix.
        if (scaleType != ScaleType.MATRIX) {
            super.setScaleType(ScaleType.MATRIX)
        }
        if (initialValues == null) {
            //store image initial matrix
            saveInitialMatrix()
        }
        // transformMatrix starts from the live matrix each event, so each move adds only the
        // change since the previous event.
        transformMatrix.set(imageMatrix)
        //values of the current state of view
        transformMatrix.getValues(matrixValues)
        // update the image bounds
        updateImageBounds(matrixValues)
        //update the grid overlay to the current image bounds
        setGridBounds(gridRect)
        //feed it to the scale detector
        scaleDetector.onTouchEvent(event)
    }

    /**
     * Left/top come from the translation and right/bottom add the scaled intrinsic size; the
     * indexed assignment is RectF.set(left, top, right, bottom), and rotation or skew are not
     * considered.
     */
    private fun updateImageBounds(matrixVals: FloatArray) {
        val d = drawable
        if (d != null) {
            imageBounds[matrixVals[Matrix.MTRANS_X], matrixVals[Matrix.MTRANS_Y], matrixVals[Matrix.MSCALE_X] * d.intrinsicWidth + matrixVals[Matrix.MTRANS_X]] = matrixVals[Matrix.MSCALE_Y] * d.intrinsicHeight + matrixVals[Matrix.MTRANS_Y]
        }
    }

    private fun onGestureStart() {
        setGridBounds(gridRect)
        // Indexed assignment on PointF is set(x, y).
        lastFocus[scaleDetector.focusX] = scaleDetector.focusY
    }

    /**
     * Translation is applied before scaling about the new focus; scaleDelta is 1 unless a pinch is
     * active.
     */
    private fun onGestureMove() {
        //new focus point
        val currentFocusX = scaleDetector.focusX
        val currentFocusY = scaleDetector.focusY
        val transX = constrainTranslationX(currentFocusX, lastFocus.x)
        val transY = constrainTranslationY(currentFocusY, lastFocus.y)
        transformMatrix.postTranslate(transX, transY)
        transformMatrix.postScale(scaleDelta, scaleDelta, currentFocusX, currentFocusY)
        setGridBounds(gridRect)
        val values = FloatArray(9)
        transformMatrix.getValues(values)
        imageMatrix = transformMatrix
        lastFocus[currentFocusX] = currentFocusY
    }

    /**
     * Limits the drag so the right edge stays at or above 0 and the left edge at or below the view
     * width; with right at 50 and a drag of -80, the result is -50. Here lastY holds the previous
     * focus X.
     */
    private fun constrainTranslationX(currentX: Float, lastY: Float): Float {
        //the amount to translate
        var transX = currentX - lastY
        //ignore negative translates, i.e. the translates that will make the image go out of screen.
        if (imageBounds.right + transX < 0) {
            transX = -imageBounds.right
        } else if (imageBounds.left + transX > width) {
            transX = width - imageBounds.left
        }
        return transX
    }

    /**
     * Same limit vertically; currentX holds the current focus Y.
     */
    private fun constrainTranslationY(currentX: Float, lastY: Float): Float {
        //the amount to translate
        var transY = currentX - lastY
        //ignore negative translates, i.e. the translates that will make the image go out of screen.
        if (imageBounds.bottom + transY < 0) {
            transY = -imageBounds.bottom
        } else if (imageBounds.top + transY > height) {
            transY = height - imageBounds.top
        }
        return transY
    }

    private fun onGestureRelease() {
        if (drawable == null) return
        //end scale, if any
        val drawableHeight = drawable.intrinsicHeight
        val drawableWidth = drawable.intrinsicWidth
        // Ends any pinch scaling before settleBounds runs.
        scaleDelta = 1f
        settleBounds()
        //offset the image when its scaled size is below its intrinsic size
        val newTransVals = FloatArray(9)
        imageMatrix.getValues(newTransVals)
        val newScale = newTransVals[Matrix.MSCALE_X]
        var newHeight = newTransVals[Matrix.MSCALE_Y] * drawableHeight
        if (newHeight < drawableHeight) {
            animateMatrixValue(Matrix.MTRANS_Y, (drawableHeight - newHeight) / 2)
        }
        newHeight = newScale * drawableWidth
        if (newHeight < drawableWidth) {
            animateMatrixValue(Matrix.MTRANS_X, (drawableWidth - newHeight) / 2)
        }
    }

    private fun animateToFit() {
        val matrix = Matrix()
        matrix.setValues(fitValues)
        animateMatrix(matrix, 200)
    }

    /**
     * Interpolates only the scale and translation entries linearly from the current matrix; other
     * entries stay as they are. It overwrites the shared matrixValues snapshot with the starting
     * values.
     */
    private fun animateMatrix(matrix: Matrix, duration: Int) {
        val values = FloatArray(9)
        matrix.getValues(values)
        val existingMatrix = Matrix(imageMatrix)
        existingMatrix.getValues(matrixValues)
        val deltaScaleX = values[Matrix.MSCALE_X] - matrixValues[Matrix.MSCALE_X]
        val deltaScaleY = values[Matrix.MSCALE_Y] - matrixValues[Matrix.MSCALE_Y]
        val deltaTransX = values[Matrix.MTRANS_X] - matrixValues[Matrix.MTRANS_X]
        val deltaTransY = values[Matrix.MTRANS_Y] - matrixValues[Matrix.MTRANS_Y]
        val animation = ValueAnimator.ofFloat(0f, 1f)
        animation.addUpdateListener(object : AnimatorUpdateListener {
            private val workMatrix = Matrix(imageMatrix)
            private val workMatrixValues = FloatArray(9)
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val animationFraction = animation.animatedValue as Float
                workMatrix.set(existingMatrix)
                workMatrix.getValues(workMatrixValues)
                workMatrixValues[Matrix.MTRANS_X] += deltaTransX * animationFraction
                workMatrixValues[Matrix.MTRANS_Y] += deltaTransY * animationFraction
                workMatrixValues[Matrix.MSCALE_X] += deltaScaleX * animationFraction
                workMatrixValues[Matrix.MSCALE_Y] += deltaScaleY * animationFraction
                workMatrix.setValues(workMatrixValues)
                imageMatrix = workMatrix
                applyGridBounds(this@CropperView, gridRect) // update grid
            }
        })
        // At the end the exact target matrix is assigned, so the final state does not depend on
        // the last interpolated frame.
        animation.addListener(MatrixRestoreListener(this, matrix))
        animation.duration = duration.toLong()
        animation.start()
    }

    /**
     * A scale at or below the baseline animates back to the fit matrix; a larger scale slides the
     * edges back, for example baseline 0.5 and current 0.45 go to fit. Nothing happens before a
     * baseline exists.
     */
    fun settleBounds() {
        val currentX = matrixValues[Matrix.MSCALE_X]
        val initialMatrix = initialValues
        if (initialMatrix != null) {
            if (currentX <= initialMatrix[Matrix.MSCALE_X]) {
                animateToFit()
            } else {
                clampHorizontal()
                clampVertical()
            }
        }
    }

    /**
     * When taller than the view, a gap at the top moves the top to 0 and a gap at the bottom
     * aligns the bottom edge: top -300, bottom 900 and height 1000 give -300 + 1000 - 900 = -200.
     * When shorter, the image is pulled back inside instead.
     */
    private fun clampVertical() {
        if (getCurrentDisplayedHeight() > height) {
            if (imageBounds.top > 0) {
                animateMatrixValue(Matrix.MTRANS_Y, 0f)
            } else if (imageBounds.bottom < height) {
                animateMatrixValue(Matrix.MTRANS_Y, imageBounds.top + height - imageBounds.bottom)
            }
        } else {
            if (imageBounds.top < 0) {
                animateMatrixValue(Matrix.MTRANS_Y, 0f)
            } else if (imageBounds.bottom > height) {
                animateMatrixValue(Matrix.MTRANS_Y, imageBounds.top + height - imageBounds.bottom)
            }
        }
    }

    /**
     * Same rules horizontally using width, left and right.
     */
    private fun clampHorizontal() {
        if (getCurrentDisplayedWidth() > width) {
            if (imageBounds.left > 0) {
                animateMatrixValue(Matrix.MTRANS_X, 0f)
            } else if (imageBounds.right < width) {
                animateMatrixValue(Matrix.MTRANS_X, imageBounds.left + width - imageBounds.right)
            }
        } else {
            if (imageBounds.left < 0) {
                animateMatrixValue(Matrix.MTRANS_X, 0f)
            } else if (imageBounds.right > width) {
                animateMatrixValue(Matrix.MTRANS_X, imageBounds.left + width - imageBounds.right)
            }
        }
    }

    /**
     * Uses the snapshot scale from the last touch event.
     */
    private fun getCurrentDisplayedWidth(): Float {
        return if (this.drawable != null) this.drawable.intrinsicWidth * matrixValues[Matrix.MSCALE_X] else 0f
    }

    private fun getCurrentDisplayedHeight(): Float {
        return if (this.drawable != null) this.drawable.intrinsicHeight * matrixValues[Matrix.MSCALE_Y] else 0f
    }

    /**
     * Starts from the snapshot value but reads the live matrix each frame and replaces only one
     * entry, so X and Y animations running together combine instead of overwriting each other.
     */
    private fun animateMatrixValue(valueIndex: Int, toVal: Float) {
        val animation = ValueAnimator.ofFloat(matrixValues[valueIndex], toVal)
        animation.addUpdateListener(object : AnimatorUpdateListener {
            private val values = FloatArray(9)
            private val matrix = Matrix()
            override fun onAnimationUpdate(animation: ValueAnimator) {
                matrix.set(imageMatrix)
                matrix.getValues(values)
                values[valueIndex] = animation.animatedValue as Float
                matrix.setValues(values)
                imageMatrix = matrix
                applyGridBounds(this@CropperView, gridRect)
            }
        })
        animation.duration = 200
        animation.start()
    }

    private fun setGridBounds(bounds: RectF) {
        // Floats are truncated to ints for the drawable bounds.
        gridOverlay.setBounds(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
        invalidate()
    }

    /**
     * Zero is replaced by 1 because onScale divides by this value.
     */
    private val matrixScale: Float
        get() = if (matrixValues[Matrix.MSCALE_X] == 0f) 1f else matrixValues[Matrix.MSCALE_X]

    /**
     * Visible image rectangle in view coordinates: the translation is clamped to at least 0 and
     * the far edge to the view size. transX -100 with a 2000 px bitmap at 0.6 gives right = -100 +
     * 1200 = 1100, clamped to a 1080 view, so 0..1080. Non-bitmap drawables give an empty
     * rectangle.
     */
    val gridRect: RectF
        get() {
            val d = drawable
            if (d != null && d is BitmapDrawable) {
                val values = FloatArray(9)
                imageMatrix.getValues(values)
                //create scaled bounds for the grid overlay
                val scale = values[Matrix.MSCALE_X]
                val scaleY = values[Matrix.MSCALE_Y]
                val transX = values[Matrix.MTRANS_X]
                val transY = values[Matrix.MTRANS_Y]
                val drawable = (d as BitmapDrawable).bitmap
                var x = transX
                var y = transY
                x = if (x > 0) x else 0f
                y = if (y > 0) y else 0f
                val right = if (transX + drawable.width * scale > width.toFloat()) width.toFloat() else transX + drawable.width * scale
                val bottom = if (transY + drawable.height * scaleY > height.toFloat()) height.toFloat() else transY + drawable.height * scaleY
                return RectF(x, y, right, bottom)
            }
            return RectF(0f, 0f, 0f, 0f)
        }
    /**
     * Converts the visible rectangle back to bitmap pixels by dividing by the matrix scale. The
     * offset is zeroed on an axis whose visible size is below the view size, and the size is
     * capped so x + width and y + height stay inside the bitmap, which Bitmap.createBitmap
     * requires.
     */
    val croppedImage: Bitmap?
        get() {
            val d = drawable
            if (d != null && d is BitmapDrawable) {
                val values = FloatArray(9)
                imageMatrix.getValues(values)
                //create scaled bounds for the grid overlay
                val scale = values[Matrix.MSCALE_X]
                val scaleY = values[Matrix.MSCALE_Y]
                val drawable = (d as BitmapDrawable).bitmap
                val transformedBounds = RectF()
                imageMatrix.mapRect(transformedBounds, bitmapRect)
                var x = (transformedBounds.left / scale).toInt()
                var y = (transformedBounds.top / scaleY).toInt()
                x = abs(x)
                y = abs(y)
                if (bitmapRect.width() < width) x = 0
                if (bitmapRect.height() < height) y = 0
                // From here width and height are locals that shadow the view's size used in the
                // checks above.
                var width = (bitmapRect.width() / scale).toInt()
                width = min(width, drawable.width - x)
                var height = (bitmapRect.height() / scaleY).toInt()
                height = min(height, drawable.height - y)
                return Bitmap.createBitmap(drawable, x, y, abs(width), abs(height))
            }
            return null
        }

    /**
     * Visible image rectangle in view coordinates with the scaled size rounded to whole pixels;
     * right is the clamped left plus that full size, capped at the view width. For example transX
     * 40 and scaled width 1000 in a 1080 view give 40..1040.
     */
    private val bitmapRect: RectF
        get() {
            val drawable = this.drawable
            if (drawable != null) {
                val values = FloatArray(9)
                imageMatrix.getValues(values)
                val scale = values[Matrix.MSCALE_X]
                val scaleY = values[Matrix.MSCALE_Y]
                val transX = values[Matrix.MTRANS_X]
                val transY = values[Matrix.MTRANS_Y]
                val width = (drawable.intrinsicWidth * scale).roundToInt().toFloat()
                val height = (drawable.intrinsicHeight * scaleY).roundToInt().toFloat()
                val left = max(transX, 0F)
                val top = max(transY, 0F)
                val right = min(width + left, this.width.toFloat())
                val bottom = min(height + top, this.height.toFloat())
                return RectF(left, top, right, bottom)
            }
            return RectF()
        }

    /**
     * Property initializers above have already run here, but laidOut is still false, so this
     * animateScaleType call returns at once and the first real run happens in onLayout.
     */
    init {
        animateScaleType(currentScaleType, false)
        scaleDetector = ScaleGestureDetector(context, this)
        gridOverlay.callback = drawableCallback
        gridOverlay.paint.color = ContextCompat.getColor(context, R.color.white_alpha_70)
    }

    /**
     * Builds the start matrix by applying currentScaleType and re-running setFrame, then the
     * target matrix the same way with toScaleType. Values are copied into arrays right away, and
     * the view then draws through MATRIX while the animator moves between them.
     */
    private fun animateScaleType(toScaleType: ScaleType, skipOnAnimatedFrame: Boolean) {
        if (!laidOut) {
            return
        }
        if (animator.isRunning) {
            animator.cancel()
        }
        animator.removeAllUpdateListeners()

        super.setScaleType(currentScaleType)
        setFrame(left, top, right, bottom)
        val startMatrix = imageMatrix
        val startValues = FloatArray(9)
        val targetValues = FloatArray(9)
        startMatrix.getValues(startValues)
        super.setScaleType(toScaleType)
        setFrame(left, top, right, bottom)
        val targetMatrix = imageMatrix

        // The stretch for FIT_XY is added explicitly; for example a 1000x500 drawable in a 500x500
        // view is scaled by 0.5 and 1.
        if (toScaleType == ScaleType.FIT_XY && drawable != null) {
            targetMatrix.postScale(
                width.toFloat() / drawable.intrinsicWidth,
                height.toFloat() / drawable.intrinsicHeight
            )
        }
        targetMatrix.getValues(targetValues)
        // Indices 2, 5, 0 and 4 are MTRANS_X, MTRANS_Y, MSCALE_X and MSCALE_Y.
        val tx = targetValues[2] - startValues[2]
        val ty = targetValues[5] - startValues[5]
        val sx = targetValues[0] - startValues[0]
        val sy = targetValues[4] - startValues[4]
        super.setScaleType(ScaleType.MATRIX)
        // Tension 1 makes the transition overshoot slightly past the target before settling.
        animator.interpolator = OvershootInterpolator(1f)
        animator.addUpdateListener { animation ->
            val animatedMatrixValues = Arrays.copyOf(startValues, startValues.size)

            val fraction = animation.animatedFraction
            animatedMatrixValues[2] = startValues[2] + tx * fraction
            animatedMatrixValues[5] = startValues[5] + ty * fraction
            animatedMatrixValues[0] = startValues[0] + sx * fraction
            animatedMatrixValues[4] = startValues[4] + sy * fraction
            val animatedImageMatrix = Matrix()
            animatedImageMatrix.setValues(animatedMatrixValues)
            imageMatrix = animatedImageMatrix

            applyGridBounds(this@CropperView, this@CropperView.gridRect) // update grid
        }
        animator.removeAllListeners()
        animator.addListener(object : AnimatorListenerAdapter() {
            // Runs on both normal end and cancel; afterwards the view keeps drawing through its
            // image matrix.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                assignScaleType(this@CropperView, toScaleType)
                this@CropperView.scaleType = ScaleType.MATRIX
            }
        })
        // The animation always runs; when this flag is true it jumps straight to the final frame.
        animator.start()
        if (skipOnAnimatedFrame) {
            animator.end()
        }
    }

    /**
     * Affects only the scale type transition; pan and fit animations use a fixed 200 ms.
     */
    fun setAnimDuration(duration: Int) {
        animator.duration = duration.toLong()
    }

    /**
     * onAspectChecked comes from notifyAspectRatio and applyTallImageCrop; onMatrixReset or
     * onMatrixChanged comes from every setImageMatrix call.
     */
    interface ImageChangeListener {
        fun onAspectChecked(valid: Boolean)
        fun onMatrixChanged()
        fun onMatrixReset()
    }

    /**
     * Leaves onAnimationEnd abstract for subclasses.
     */
    abstract class EmptyAnimatorListener : AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    companion object {
        private fun applyGridBounds(cropperView: CropperView, gridBounds: RectF) {
            cropperView.setGridBounds(gridBounds)
        }

        private fun assignScaleType(cropperView: CropperView, scaleType: ScaleType) {
            cropperView.currentScaleType = scaleType
        }
    }
}
