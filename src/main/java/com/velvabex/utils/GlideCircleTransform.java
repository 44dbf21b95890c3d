/*
 * Glide transformation that center-crops a bitmap to a square of its shorter side and draws it as
 * an anti-aliased circle on an ARGB_8888 bitmap, taken from the pool when one is available.
 * equals, hashCode and the disk cache key treat every instance as the same transformation.
 */
package com.velvabex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class GlideCircleTransform implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;

    public GlideCircleTransform(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    public GlideCircleTransform(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // Example: a 400x300 source gives size 300, x = 50 and y = 0, so 50-pixel strips are cut
        // off on the left and right.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap result = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        // The pool may have no bitmap of this size and config, so a new one is created.
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            // source isn't square, move viewport to center
            Matrix matrix = new Matrix();
            // Shifting the shader by -x, -y maps source pixel (x, y) to the result's origin. The
            // square lies inside the source, so CLAMP never comes into play.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        // The circle is centered and touches all four edges, with radius 150 for size 300. Pixels
        // outside it are not drawn.
        canvas.drawCircle(r, r, r, paint);

        // The result is wrapped with the pool so Glide can return it there when the resource is
        // released.
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The same key is written for every instance, so Glide treats all instances as one
        // transformation.
        messageDigest.update("GlideCircleTransform()".getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        // A constant value, matching equals, under which every instance is equal.
        return "GlideCircleTransform()".hashCode();
    }
}
