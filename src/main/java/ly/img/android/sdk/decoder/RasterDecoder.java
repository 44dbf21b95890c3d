/*
 * Decoder for pixel images. It turns a requested output size into an integer sample size and a
 * crop into a slice, then leaves decoding to the subclass's decodeAsBitmap; a plain size request
 * passes no slice.
 */
package ly.img.android.sdk.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import ly.img.android.sdk.models.ImageSize;
import ly.img.android.sdk.models.chunk.MultiRect;
import ly.img.android.sdk.models.constant.DrawableState;

public abstract class RasterDecoder extends Decoder {


    public RasterDecoder(Resources resources, int resourceId) {
        super(resources, resourceId);
    }

    public RasterDecoder(Resources resources, Uri uri) {
        super(resources, uri);
    }

    @Override
    public Bitmap getBitmap(int width, int height, boolean cover, DrawableState drawableState) {
        int sampleSize = calculateSampleSize(width, height, cover);
        return decodeAsBitmap(null, sampleSize);
    }

    @Override
    public Bitmap getBitmap(RectF src, RectF crop) {
        MultiRect slice = calculateImageSlice(src, crop);
        // The sample size is computed in cover mode from the rounded src dimensions.
        int sampleSize = calculateSampleSize(Math.round(src.width()), Math.round(src.height()), true);
        Bitmap bitmap = decodeAsBitmap(slice, sampleSize);
        return bitmap;
    }

    protected MultiRect calculateImageSlice(RectF src, RectF crop) {
        float exactSample = calculateExactSample(src.width(), src.height(), true);
        ImageSize imageSize = getSize();

        MultiRect multiRect = new MultiRect(crop);

        // Shifts the crop so that src's top-left corner becomes the origin; for example, src at
        // (100, 50) and crop at (150, 80) give (50, 30).
        multiRect.offset(-src.left, -src.top);

        multiRect.d(exactSample);

        multiRect.a(new Rect(0, 0, imageSize.b, imageSize.c));

        return multiRect;
    }

    private int calculateSampleSize(int width, int height, boolean cover) {
        double exactSample = calculateExactSample(width, height, cover);
        int fittingSample = (int) Math.max(1.0, Math.floor(
                exactSample
        ));
        // Floors the exact sample to at least 1, then caps it at an eighth of each requested side.
        // With b 4000 and c 3000, a request of 800 by 600 gives min(75, 100, 5) = 5, while 40 by
        // 30 gives min(3, 5, 100) = 3.
        return Math.min(height / 8, Math.min(width / 8, fittingSample));
    }

    protected float calculateExactSample(float width, float height, boolean cover) {
        ImageSize imageBounds = getSize();
        float rectRatio = width / height;
        float ratio = ((float) imageBounds.b) / ((float) imageBounds.c);

        // With cover, a b/c ratio above the target's divides b by width; otherwise c is divided by
        // height, and without cover it is the reverse. For b 4000 and c 2000 into 800 by 800,
        // cover gives 4000/800 = 5 and no cover gives 2000/800 = 2.5.
        boolean useWidth = (cover && ratio > rectRatio) || (!cover && ratio < rectRatio);
        float exactSample = useWidth ? imageBounds.b / width : imageBounds.c / height;

        return exactSample;
    }

    @Override
    public boolean isVector() {
        return false;
    }

    public abstract Bitmap decodeAsBitmap(MultiRect slice, int sampleSize);


}
