/*
 * Glide transformation that crops a bitmap to its largest centered square and paints that square
 * as an antialiased circle. The output bitmap is taken from the shared BitmapPool when one is
 * available and created otherwise. The result is wrapped so Glide can return it to that pool.
 */
package com.velvabex.base.datetime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops a bitmap to a centered circle.
 */
public class CircleTransformation implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;

    /**
     * The disk cache key is built only from these bytes, so every instance writes the same key
     * whatever its pool or requested output size.
     */
    private static final byte[] ID_BYTES = Build.ID.getBytes(Charset.forName("UTF-8"));

    public CircleTransformation(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    public CircleTransformation(BitmapPool pool) {
        this.bitmapPool = pool;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // The side of the square is the shorter edge. For example, a 400x300 source gives size
        // 300, x = 50 and y = 0, so 50 columns are dropped from each side.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        // outWidth and outHeight are ignored; the output is always size x size.
        Bitmap bitmap = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // Shifting the shader by (-x, -y) moves the centered square of the source onto the canvas
        // origin. The shift is skipped when the source is already square.
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // A circle of radius size/2, centered in the square, touches all four edges.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
