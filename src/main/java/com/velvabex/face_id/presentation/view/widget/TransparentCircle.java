/*
 * Draws a black overlay with a transparent circular hole and a thin white ring around the hole.
 * Each frame is drawn into an offscreen bitmap sized in onSizeChanged. The circle is cleared out
 * of that bitmap and the ring is stroked on it, and the bitmap is then drawn onto the view. onDraw
 * depends on onSizeChanged having created the bitmap and its canvas.
 */
package com.velvabex.face_id.presentation.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.velvabex.base.datetime.ScreenUtils;

public class TransparentCircle extends View {
    private Bitmap circleBitmap;
    private Paint clearPaint;
    private Paint strokePaint;
    private Canvas circleCanvas;

    public TransparentCircle(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Every constructor calls this. clearPaint's CLEAR mode erases pixels instead of painting
     * them, and that is what makes the hole. strokePaint is set up on each draw.
     */
    private void initPaints() {
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);
        strokePaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes are in dp and converted to pixels. The circle has a 140dp radius and its centre
        // sits at 65 + 140 = 205dp from the top, so the hole starts 65dp below the top edge and is
        // horizontally centred.
        final int circleSize = ScreenUtils.dpToPx(getContext(),140);
        final int marginTop = ScreenUtils.dpToPx(getContext(),65);
        final int strokeWidthPx = ScreenUtils.dpToPx(getContext(),2);

        // The bitmap is wiped before each frame, so nothing from the previous frame stays behind.
        circleBitmap.eraseColor(Color.TRANSPARENT);
        circleCanvas.drawColor(Color.BLACK);
        // The circle is cleared in the offscreen bitmap, not on the view's canvas. When the bitmap
        // is drawn, the pixels under the circle are transparent and the views below show through.
        circleCanvas.drawCircle(
                getWidth() / 2,
                marginTop + circleSize,
                circleSize,
                clearPaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(strokeWidthPx);
        circleCanvas.drawCircle(getWidth() / 2,
                marginTop + circleSize,
                circleSize,
                strokePaint);
        canvas.drawBitmap(circleBitmap, 0, 0, null);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Because the first layout arrives with old sizes of 0, the bitmap is created then. After
        // that it is only rebuilt when the size really changes.
        if (w != oldw || h != oldh) {
            circleBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            circleCanvas = new Canvas(circleBitmap);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public TransparentCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public TransparentCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }
}
