/*
 * Decoder for vector images that renders at a pixel size derived from the request rather than
 * sampling. A size request becomes a scaled target size, and a crop request renders at the rounded
 * src size with the crop as a slice. The rendering itself is the subclass's decodeAsBitmap.
 */
package ly.img.android.sdk.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ly.img.android.sdk.models.ImageSize;
import ly.img.android.sdk.models.chunk.MultiRect;
import ly.img.android.sdk.models.constant.DrawableState;

public abstract class VectorDecoder extends Decoder {
    private static final Map<String, Map<ImageSize, MemoryFileBitmap>> memoryFileBitmapHashMap = new ConcurrentHashMap<String, Map<ImageSize, MemoryFileBitmap>>();

    public VectorDecoder(Resources resources, int resourceId) {
        super(resources, resourceId);
    }

    public VectorDecoder(Resources resources, Uri uri) {
        super(resources, uri);
    }

    @Override
    public Bitmap getBitmap(int width, int height, boolean cover, DrawableState drawableState) {
        // For example, with b 200 and c 100 into 50 by 50 with cover, and a() false, the ratio 2
        // exceeds 1, so the sample is 200/50 = 4 and the target is 50 by 25. Each side is kept at
        // least 1.
        float exactSample = calculateExactSample(width, height, cover);
        ImageSize fullImageSize = getSize();
        ImageSize scaledImageSize = new ImageSize(
                Math.max(1, Math.round((float) fullImageSize.b / exactSample)),
                Math.max(1, Math.round((float) fullImageSize.c / exactSample)));

        Bitmap bitmap = null;
        if (bitmap == null) {
            bitmap = decodeAsBitmap(scaledImageSize.b, scaledImageSize.c, null, drawableState);
        }

        return bitmap;
    }

    @Override
    public Bitmap getBitmap(RectF src, RectF crop) {
        MultiRect slice = calculateImageSlice(src, crop);
        // Output size is the rounded src size; for example, src (10, 20, 110, 70) and crop (30,
        // 40, 60, 60) render 100 by 50, with the slice starting at (20, 20).
        int width = Math.round(src.width());
        int height = Math.round(src.height());
        return decodeAsBitmap(width, height, slice, null);
    }

    protected MultiRect calculateImageSlice(RectF src, RectF crop) {
        MultiRect multiRect = new MultiRect(crop);
        multiRect.offset(-src.left, -src.top);
        multiRect.a(new RectF(0, 0, src.width(), src.height()));
        return multiRect;
    }

    private float calculateExactSample(float width, float height, boolean cover) {
        ImageSize imageBounds = getSize();
        float exactSample;
        // When the size's a() is true the sample is 1, so requests render at the full size;
        // otherwise the same ratio rule as in RasterDecoder applies.
        if (imageBounds.a()) {
            exactSample = 1;
        } else {
            float rectRatio = width / height;
            float ratio = ((float) imageBounds.b) / ((float) imageBounds.c);

            boolean useWidth = (cover && ratio > rectRatio) || (!cover && ratio < rectRatio);
            exactSample = useWidth ? imageBounds.b / width : imageBounds.c / height;
        }
        return exactSample;
    }

    @Override
    public boolean isVector() {
        return true;
    }

    protected abstract Bitmap decodeAsBitmap(int srcWidth, int srcHeight, RectF sliceList, DrawableState drawableState);
}
