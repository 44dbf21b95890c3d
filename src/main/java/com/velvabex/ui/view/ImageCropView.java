package com.velvabex.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Square picture of the post being made: the image fills the view (centre crop), and the cropped image is
 * what the view shows.
 */
public class ImageCropView extends AppCompatImageView {

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** Back to the whole image, centred. */
    public void reset() {
        setScaleType(ScaleType.CENTER_CROP);
        setImageMatrix(null);
    }

    /** The part of the image the view shows, at the view's size; null before the view is laid out. */
    public Bitmap getCroppedImage() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
