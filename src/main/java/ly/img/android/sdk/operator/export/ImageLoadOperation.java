/*
 * Loads the part of the source image that the pipeline asks for, decoding only the needed region
 * at the requested sample size and undoing the stored rotation. render opens or reuses a
 * BitmapRegionDecoder for the current path and builds a scale-then-rotate matrix.
 * ChunkIntermediary then calls back into createLayer for the source rectangle, and each layer
 * comes from the decoder, a broken-file drawable or a fallback bitmap. The decoder, its path and
 * the decode options are instance state reused across calls to the synchronized render.
 */
package ly.img.android.sdk.operator.export;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.IOException;
import java.math.BigDecimal;

import ly.img.android.PESDK;
import ly.img.android.R;
import ly.img.android.sdk.models.chunk.RequestResultI;
import ly.img.android.sdk.models.chunk.ResultRegionI;
import ly.img.android.sdk.models.state.EditorLoadSettings;
import ly.img.android.sdk.operator.Priority;
import ly.img.android.sdk.utils.BitmapFactoryUtils;
import ly.img.android.sdk.utils.Trace;

public class ImageLoadOperation extends Operation<EditorLoadSettings> {
    /**
     * Shared decode options, reset inside createLayer before every decode.
     */
    private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    private BitmapRegionDecoder regionDecoder;
    /**
     * Path the current decoder was opened for; openDecoder compares against it to avoid reopening
     * the same file.
     */
    private String sourcePath = null;

    public ImageLoadOperation() {
        super(EditorLoadSettings.class);
    }

    @Override
    protected Priority getPriority() {
        return Priority.LOAD;
    }

    @Override
    protected String getId() {
        return ImageLoadOperation.class.getName();
    }

    @Override
    public Rect getRect(Operator operator, float scale) {
        // The full size comes from the load settings and is scaled through ChunkIntermediary.
        EditorLoadSettings focusSettings = getState(operator);
        final RectF originalRect = new RectF(0, 0, focusSettings.getWidth(), focusSettings.getHeight());
        return ChunkIntermediary.getScaledRect(originalRect, scale);
    }

    @Override
    public synchronized RequestResultI render(Operator operator, final EditorLoadSettings settings, final ResultRegionI resultRegion) {
        openDecoder(settings);

        RequestResultI result = resultRegion.getResult();

        decodeOptions.inMutable = true;

        // The scale is truncated to an integer sample size, e.g. 2.0 gives 2 and 1.5 gives 1.
        decodeOptions.inSampleSize = (int) resultRegion.getScale();

        Matrix rotateMatrix = new Matrix();


        int px = 0;
        int py = 0;
        // Pivot for the rotation. For a 4000×3000 image, 90 uses (1500, 1500), 180 the centre
        // (2000, 1500) and 270 (2000, 2000); any other value leaves (0, 0).
        switch (settings.getRotation()) {
            case 90:
                px = py = Math.min(settings.getWidth() / 2, settings.getHeight() / 2);
                break;
            case 180:
                px = settings.getWidth() / 2;
                py = settings.getHeight() / 2;
                break;
            case 270:
                px = py = Math.max(settings.getWidth() / 2, settings.getHeight() / 2);
                break;
        }

        rotateMatrix.postRotate(-settings.getRotation(), px, py);
        // preScale puts the scale before the rotation, so points are first scaled about the origin
        // and then rotated by the negative stored angle.
        rotateMatrix.preScale(resultRegion.getScale(), resultRegion.getScale(), 0, 0);

        RectF paintRect = resultRegion.getPaintRect();
        ChunkIntermediary chunkIntermediary = new ChunkIntermediary(paintRect, 1, rotateMatrix);
        Bitmap bitmap = chunkIntermediary.render(
                new ChunkIntermediary.BitmapOperation() {
                    @Override
                    public Bitmap createLayer(Rect rect, int layerIndex, int operationCount) {
                        Bitmap layer;
                        // Rects outside the image get a 1×1 placeholder instead of a decode.
                        if (settings.isOutsideImage(rect)) {
                            layer = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                        } else {

                            decodeOptions.inMutable = true;
                            decodeOptions.inSampleSize = (int) resultRegion.getScale();
                            decodeOptions.outWidth = settings.getWidth();
                            decodeOptions.outHeight = settings.getHeight();
                            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            if (!settings.isBrokenOrMissing()) {
                                // Broken or missing files use the bundled drawable; a null from
                                // either branch becomes FALLBACK_BITMAP.
                                layer = loadBitmap(rect, decodeOptions);
                            } else {
                                layer = BitmapFactory.decodeResource(PESDK.getAppResource(),
                                        R.drawable.imgly_broken_or_missing_file);
                            }
                            if (layer == null) {
                                layer = BitmapFactoryUtils.FALLBACK_BITMAP;
                            }
                        }
                        return layer;
                    }
                }
        );
        result.setBitmap(bitmap);

        return result;
    }

    private Bitmap loadBitmap(Rect rect, BitmapFactory.Options decodeOptions) {
        Bitmap layer;


        // If openDecoder failed, regionDecoder is null and the broken-file drawable is used
        // instead.
        if (regionDecoder != null) {
            Trace.log("rect", rect, regionDecoder.getWidth(), regionDecoder.getHeight());
            layer = regionDecoder.decodeRegion(rect, decodeOptions);
        } else {
            layer = BitmapFactory.decodeResource(PESDK.getAppResource(),
                    R.drawable.imgly_broken_or_missing_file);
        }
        if (layer == null) {
            layer = BitmapFactoryUtils.FALLBACK_BITMAP;
        }
        // An immutable result is copied to a mutable ARGB_8888 bitmap and the original is
        // recycled.
        layer = ensureMutable(layer);
        return layer;
    }

    private Bitmap ensureMutable(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isMutable()) {
            Bitmap mutable = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            bitmap.recycle();
            bitmap = mutable;
        }
        return bitmap;
    }

    @Override
    public boolean isEnabled(EditorLoadSettings filterSettings) {
        // Enabled only when an image path is set.
        return filterSettings.getImagePath() != null;

    }

    @Override
    protected BigDecimal getFactor(Operator operator, EditorLoadSettings filterSettings) {
        return new BigDecimal("4");
    }

    private void openDecoder(EditorLoadSettings settings) {
        // Reopens only when the path changed or no decoder exists. An IOException is printed and
        // leaves regionDecoder null and sourcePath unchanged, so the next render tries again.
        if (settings.getImagePath() != null &&
                (!settings.getImagePath().equals(sourcePath)
                        || regionDecoder == null)) {
            try {
                if (regionDecoder != null) {
                    regionDecoder.recycle();
                    regionDecoder = null;
                }
                regionDecoder = BitmapRegionDecoder.newInstance(settings.getImagePath(), false);
                sourcePath = settings.getImagePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
