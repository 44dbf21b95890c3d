package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * A photo look of the post constructor, built from GPUImage's own colour filters in a group: a colour balance, then
 * brightness, contrast and saturation, and a dark vignette where the look has one.
 */
public class IFImageFilter extends GPUImageFilterGroup {

    /** The context is the callers' (GPUImage's colour filters need none). */
    public IFImageFilter(Context context) {
    }

    /** Scales the red, green and blue channels. */
    protected final IFImageFilter tone(float red, float green, float blue) {
        addFilter(new GPUImageRGBFilter(red, green, blue));
        return this;
    }

    /** Brightness -1 to 1 (0 unchanged), contrast 0 to 4 and saturation 0 to 2 (1 unchanged). */
    protected final IFImageFilter adjust(float brightness, float contrast, float saturation) {
        addFilter(new GPUImageBrightnessFilter(brightness));
        addFilter(new GPUImageContrastFilter(contrast));
        addFilter(new GPUImageSaturationFilter(saturation));
        return this;
    }

    /** Darkens the corners from the given distance of the centre. */
    protected final IFImageFilter vignette(float start) {
        addFilter(new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, start, 0.85f));
        return this;
    }
}
