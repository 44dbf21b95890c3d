/*
 * Crops a region of a bitmap and can optionally transform it by a Matrix, drawing it through a
 * Canvas into a freshly allocated bitmap. cropBitmap validates the region first, then picks an
 * output config and size, and then draws. When the matrix does not keep rectangles as rectangles,
 * the output is forced to ARGB_8888 with anti-aliasing so the uncovered corners can stay
 * transparent.
 */
package com.velvabex.camera.hash;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class BitmapUtils {
    /**
     * Only the ARGB configs are cleared to fully transparent, so areas the draw leaves uncovered
     * stay see-through.
     */
    private static Bitmap createEmptyBitmap(int width, int height, Bitmap.Config config) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.ARGB_4444) {
            bitmap.eraseColor(0x0);
        }
        return bitmap;
    }

    private static void validateOffset(int x, int y) {
        if (x < 0) {
            throw new IllegalArgumentException("x must be >= 0");
        }
        if (y < 0) {
            throw new IllegalArgumentException("y must be >= 0");
        }
    }

    private static void validateSize(int width, int height) {
        if (width <= 0) {
            throw new IllegalArgumentException("width must be > 0");
        }
        if (height <= 0) {
            throw new IllegalArgumentException("height must be > 0");
        }
    }

    /**
     * Region check example: for a 100px-wide source, x=10 and width=95 fails because 105 > 100.
     */
    public static Bitmap cropBitmap(Bitmap source, int x, int y, int width, int height, Matrix matrix, boolean filter) {
        validateOffset(x, y);
        validateSize(width, height);

        if (x + width > source.getWidth()) {
            throw new IllegalArgumentException("x + width must be <= bitmap.width()");
        }
        if (y + height > source.getHeight()) {
            throw new IllegalArgumentException("y + height must be <= bitmap.height()");
        }

        // In the corner case that the entire source is being used and the matrix is
        // either identity or null, we optimize by returning the source bitmap.
        boolean noCrop = width == source.getWidth()
                && height == source.getHeight();
        if ((matrix == null || matrix.isIdentity())) {
            // The source itself is returned only when it is immutable and the whole image is
            // requested with no real transform; a mutable source always gets a copy.
            if (!source.isMutable() && x == 0 && y == 0 && noCrop ) {
                return source;
            }
        }
        // RGB_565 and any other or null config become ARGB_8888; only ALPHA_8 keeps its own
        // config.
        Bitmap.Config newConfig = Bitmap.Config.ARGB_8888;
        Bitmap.Config sourceConfig = source.getConfig();
        if (sourceConfig != null) {
            switch (sourceConfig) {
                case RGB_565:
                    newConfig = Bitmap.Config.ARGB_8888;
                    break;
                case ALPHA_8:
                    newConfig = Bitmap.Config.ALPHA_8;
                    break;
                default:
                    newConfig = Bitmap.Config.ARGB_8888;
                    break;
            }
        }

        Paint paint;
        Bitmap bitmap;
        Canvas canvas = new Canvas();
        // Despite its name, dstRect is the source region passed as the src argument of drawBitmap;
        // for x=10, y=20, 100x50 it is (10,20,110,70) and is drawn into deviceRect (0,0,100,50).
        Rect dstRect = new Rect(x, y, x + width, y + height);
        RectF deviceRect = new RectF(0, 0, width, height);

        // If this has a forwards-facing transformation, we transform the source as
        // specified, but with some extra translations and cropping to ensure
        // that we output an appropriately cropped result
        boolean transformed = (matrix != null && !matrix.isIdentity());
        if (transformed) {
            boolean transformedNeedsAlpha = !matrix.rectStaysRect();
            RectF transformedRect = new RectF();
            matrix.mapRect(transformedRect, deviceRect);

            // Output size is the bounding box of the mapped crop; a 90 degree rotation of
            // (0,0,100,50) maps to (-50,0,0,100), giving a 50x100 bitmap.
            int newWidth = Math.round(transformedRect.width());
            int newHeight = Math.round(transformedRect.height());

            bitmap = createEmptyBitmap(newWidth, newHeight,
                    transformedNeedsAlpha
                            ? Bitmap.Config.ARGB_8888
                            : newConfig);

            // Translating by the mapped box's negative top-left moves content to the origin; in
            // the rotation example that is a shift of 50px to the right.
            canvas.translate(-transformedRect.left, -transformedRect.top);
            canvas.concat(matrix);
            paint = new Paint();
            paint.setFilterBitmap(filter);
            if (transformedNeedsAlpha) {
                paint.setAntiAlias(true);
            }
        } else {
            bitmap = createEmptyBitmap(width, height, newConfig);
            paint = null; // not needed
        }

        // setup density to match the source bitmap such that it draws correctly to the canvas
        bitmap.setDensity(source.getDensity());
        // Alpha is needed when the source has it or when a non-rect-preserving transform leaves
        // transparent corners.
        bitmap.setHasAlpha(source.hasAlpha() || (transformed && !matrix.rectStaysRect()));
        bitmap.setPremultiplied(source.isPremultiplied());

        canvas.setBitmap(bitmap);
        canvas.drawBitmap(source, dstRect, deviceRect, paint);
        try {
            // Detaches the output bitmap from the canvas after drawing; any exception from this is
            // ignored.
            canvas.setBitmap(null);
        } catch (Exception ignore) {
        }
        return bitmap;
    }
}
