/*
 * Draws a strip split into a gradient of configured colours on the left and a black-to-white shade
 * on the right, and reports the colour under the touch point to a listener. onSizeChanged sizes
 * the two rectangles and builds their gradient shaders. onDraw paints them, grabs the view's
 * drawing cache on its first pass, then redraws with a vertical indicator line. onTouchEvent reads
 * a pixel from that cache at the clamped touch x, so touches depend on onSizeChanged and a first
 * onDraw having run.
 */
package com.velvabex.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velvabex.R;

/**
 * Custom Vertical Slide Color Picker
 */
public class VerticalColorPicker extends View {
    /**
     * Every constructor fills colors, and onSizeChanged reads colors.length. The
     * shade strip is always black to white.
     */
    private int[] colors, shadeColors = new int[]{Color.BLACK, Color.WHITE};

    /**
     * Left holds the colour gradient and right the shade; both span the full height and meet at
     * the same x.
     */
    private RectF leftRect, rightRect;

    private int width, height, halfHeight;
    private float indicatorX;

    /**
     * True until onDraw grabs the drawing cache; setColors sets it again so the next draw captures
     * the new gradient.
     */
    private boolean needsCache = true;

    private Paint gradientPaint, shadePaint, borderPaint;
    private Path leftPath, rightPath;
    private Bitmap drawingCache;

    /**
     * baseOffset is half the height minus the border width, which puts the reset indicator at x =
     * height/2; for example a height of 100 and a border of 10 give baseOffset 40 and an indicator
     * at 50.
     */
    private float borderWidth, baseOffset;
    private int borderColor;

    private OnColorChangeListener colorChangeListener;

    public VerticalColorPicker(Context context) {
        super(context);
        // Without attributes the colours come from the defaultColors array, and border colour and
        // width keep their field default of 0.
        colors = context.getResources().getIntArray(R.array.defaultColors);
        init();
    }

    public VerticalColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VerticalSlideColorPicker, 0, 0);

        try {
            // styleable indices: 1 = border color, 0 = border width, 2 = colors array
            borderColor = a.getColor(1, -1);
            borderWidth = a.getDimension(0, 10);

            // A missing colours attribute falls back to the defaultColors array, as in the other
            // constructors.
            int colorsId = a.getResourceId(2, R.array.defaultColors);
            colors = a.getResources().getIntArray(colorsId);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle();
        }

        init();
    }

    public VerticalColorPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        colors = context.getResources().getIntArray(R.array.defaultColors);
        init();
    }

    private void init() {
        // Ensures onDraw is invoked for this view.
        setWillNotDraw(false);
        gradientPaint = new Paint();
        gradientPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setAntiAlias(true);

        shadePaint = new Paint();
        shadePaint.setStyle(Paint.Style.FILL);
        shadePaint.setAntiAlias(true);

        leftPath = new Path();
        rightPath = new Path();

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        // Border colour and width are read here, so every constructor must set them before calling
        // init.
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(borderWidth);

        // Lets getDrawingCache in onDraw return the rendered strip that touches sample from.
        setDrawingCacheEnabled(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Paths
        leftPath.addRect(leftRect, Path.Direction.CW);
        rightPath.addRect(rightRect, Path.Direction.CW);

        //Draw color palette
        canvas.drawPath(leftPath, borderPaint);
        canvas.drawPath(leftPath, gradientPaint);
        canvas.drawPath(rightPath, shadePaint);

        // The first pass grabs the cache and requests another draw instead of drawing the
        // indicator; later passes draw the indicator line across the left rectangle's height.
        if (needsCache) {
            drawingCache = getDrawingCache();
            needsCache = false;
            invalidate();
        } else {
            canvas.drawLine(indicatorX, leftRect.top, indicatorX, leftRect.bottom, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //Pick color
        indicatorX = Math.max(event.getX(), 0F);
        // Clamping to 0..width-1 keeps getPixel inside the bitmap horizontally; with width 300, a
        // touch at x 350 samples column 299.
        indicatorX = Math.min(width - 1, indicatorX);

        // Samples the middle row, and every touch action, including moves, reports a colour.
        int pixel = drawingCache.getPixel((int) indicatorX, height / 2);

        if (colorChangeListener != null) {
            colorChangeListener.onColorChanged(pixel);
        }

        invalidate();
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
        halfHeight = height / 2;

        baseOffset = (height / 2) - borderWidth;

        // The left rectangle's share of the width is colors.length out of colors.length plus 2,
        // using integer division; with 4 colours and width 300 it ends at 1200/6 = 200, leaving
        // 100 for the shade.
        leftRect = new RectF(0, 0, (colors.length * width) / (colors.length + shadeColors.length), h);
        rightRect = new RectF((colors.length * width) / (colors.length + shadeColors.length), 0, width, h);

        // CLAMP repeats the end colours past each rectangle, and null positions spread the colours
        // evenly.
        Shader sh = new LinearGradient(leftRect.left, 0, leftRect.right, 0, colors, null, Shader.TileMode.CLAMP);
        Shader sh1 = new LinearGradient(rightRect.left, 0, rightRect.right, 0, shadeColors, null, Shader.TileMode.CLAMP);

        gradientPaint.setShader(sh);
        shadePaint.setShader(sh1);

        // Every size change moves the indicator back and notifies the listener.
        resetIndicator();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    /**
     * Before the first layout leftRect is null, so only the array is stored and onSizeChanged uses
     * it later; after that the split point and both shaders are recomputed in place.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        if (leftRect != null) {
            leftRect.right = (colors.length * width) / (colors.length + shadeColors.length);
            rightRect.left = leftRect.right;
            gradientPaint.setShader(new LinearGradient(leftRect.left, 0, leftRect.right, 0, colors, null, Shader.TileMode.CLAMP));
            shadePaint.setShader(new LinearGradient(rightRect.left, 0, rightRect.right, 0, shadeColors, null, Shader.TileMode.CLAMP));
        }
        needsCache = true;
        invalidate();
    }

    public void resetIndicator() {
        // Uses baseOffset from the last onSizeChanged; before any layout it is 0 and the indicator
        // sits at borderWidth.
        indicatorX = baseOffset + borderWidth;

        if (colorChangeListener != null) {
            // Reports Color.TRANSPARENT rather than a sampled pixel.
            colorChangeListener.onColorChanged(Color.TRANSPARENT);
        }

        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.colorChangeListener = listener;
    }

    public interface OnColorChangeListener {
        void onColorChanged(int newColor);
    }
}
