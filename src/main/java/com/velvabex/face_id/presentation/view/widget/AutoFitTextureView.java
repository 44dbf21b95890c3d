/*
 * Sizes a TextureView to a fixed aspect ratio. setAspectRatio stores the ratio and requests a new
 * layout, and onMeasure then shrinks one side so the view fits inside the space offered while
 * keeping that ratio. A ratio of zero means the view fills the offered size.
 */
package com.velvabex.face_id.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A {@link TextureView} that can be adjusted to a specified aspect ratio.
 */
public class AutoFitTextureView extends TextureView {
    private int ratioWidth = 0;
    private int ratioHeight = 0;


    public AutoFitTextureView(Context context) {
        this(context, null);
    }


    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void setAspectRatio(int width, int height) {
        // Zero is allowed and returns the view to filling its space. Only negative values are
        // rejected.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measurement runs first. Its result is then overwritten by
        // setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height);
        } else {
            // Example with ratio 3:4 and a 1080x1920 space: the width needed for the full height
            // is 1920*3/4 = 1440. Since 1080 < 1440, the width is kept and the height becomes
            // 1080*4/3 = 1440. Integer division rounds down.
            if (width < height * ratioWidth / ratioHeight) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth);
            } else {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height);
            }
        }
    }
}
