/*
 * Draws moving film-grain noise over its area. A square tile of random grey pixels is built once
 * and wrapped in a repeating BitmapShader blended with SCREEN. Each draw paints the whole canvas,
 * re-scales the shader by grainSize, and shifts it by a random offset. Calling invalidate then
 * schedules the next frame, so the grain keeps changing. The tile is created on attach, layout or
 * becoming visible, and released on detach or when hidden. Styled attributes set the grain scale
 * and grey range.
 */
package com.velvabex.noise

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class NoiseView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint()
    private val matrix = Matrix()
    private var tileShader: BitmapShader? = null
    private var tile: Bitmap? = null

    private var density = 0f
    private var tileSize = 0

    /**
     * Scale applied to the tile on every draw; changes take effect on the next frame.
     */
    var grainSize = 0f

    private var minColorValue = 0
    private var maxColorValue = 0

    private val noiseGenerator = NoiseRandom()

    init {
        // Must be set before readAttributes, because grainSize is multiplied by it.
        density = resources.displayMetrics.density
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoiseView)
        // Clamped to at least 1, then converted to pixels; attribute 2 at density 3 gives 6 px per
        // tile pixel.
        grainSize =
            Math.max(typedArray.getFloat(R.styleable.NoiseView_grainSize, 1f), 1f) * density

        minColorValue = Math.max(typedArray.getInt(R.styleable.NoiseView_colorMinValue, 0), 0)
        maxColorValue = Math.min(typedArray.getInt(R.styleable.NoiseView_colorMaxValue, 255), 255)
        typedArray.recycle()
        minColorValue = Math.min(minColorValue, 255)
        maxColorValue = Math.max(maxColorValue, 0)

        // Both values are clamped to 0..255, but their sum must also stay at or below 255. For
        // example, 100 and 200 throws during construction.
        if (minColorValue + maxColorValue > 255) {
            throw RuntimeException("Wrong colorMinValue or colorMaxValue")
        }
    }

    private fun releaseTile() {
        // The shader and paint still hold the recycled bitmap, but onDraw checks tile before
        // drawing, so it is not used.
        tile?.let {
            if (!it.isRecycled)
                it.recycle()
        }
        tile = null
    }

    private fun attachTile() {
        // The guard prevents rebuilding when attach, layout and visibility callbacks fire in
        // sequence.
        if (tile != null) return
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val tileBitmap = createNoiseTile()
        setTileBitmap(tileBitmap)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (tile == null) {
            attachTile()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseTile()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (visibility == View.VISIBLE && tile != null) {
            canvas.drawPaint(paint)
            matrix.reset()
            matrix.setScale(grainSize, grainSize)
            // Offsets fall within plus or minus ten tile widths; tileSize 250 gives a range of
            // -2500 to 2500 px. They are set on the shader after drawPaint.
            val xOffset = noiseGenerator.randomFloat(
                -this.tileSize * 10.toFloat(),
                this.tileSize * 10.toFloat()
            )
            val yOffset = noiseGenerator.randomFloat(
                -this.tileSize * 10.toFloat(),
                this.tileSize * 10.toFloat()
            )
            matrix.postTranslate(xOffset, yOffset)
            tileShader?.setLocalMatrix(matrix)
        }
        // Runs unconditionally, so the view keeps requesting frames even while hidden or without a
        // tile.
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (tile == null) {
            attachTile()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // The visibility may belong to an ancestor; hiding any of them frees the bitmap until the
        // view is shown again.
        if (visibility == View.VISIBLE) {
            attachTile()
        } else {
            releaseTile()
        }
    }

    private fun setTileBitmap(tileBitmap: Bitmap) {
        tile = tileBitmap
        tileShader = BitmapShader(
            tileBitmap,
            Shader.TileMode.REPEAT,
            Shader.TileMode.REPEAT
        )

        tileShader?.setLocalMatrix(matrix)

        paint.shader = tileShader
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SCREEN)
    }

    private fun createNoiseTile(): Bitmap {
        // The tile is 100 dp square, so density 2.5 gives 250 px and 62500 pixels. RGB_565 stores
        // no alpha.
        this.tileSize = (100 * density).toInt()
        val numPixels = tileSize * tileSize

        val bitmap = Bitmap.createBitmap(
            tileSize,
            tileSize,
            Bitmap.Config.RGB_565
        )
        val pixels = IntArray(numPixels)

        for (i in 0 until numPixels) {
            // When maxColorValue is 0, every pixel gets minColorValue, a flat grey.
            val value = if (maxColorValue > 0) {
                noiseGenerator.randomInt(minColorValue, maxColorValue)
            } else {
                minColorValue
            }
            pixels[i] = Color.rgb(value, value, value)
        }

        bitmap.setPixels(pixels, 0, tileSize, 0, 0, tileSize, tileSize)

        return bitmap
    }

    companion object {

    }
}
