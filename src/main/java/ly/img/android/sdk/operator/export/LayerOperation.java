/*
 * Draws the layer list on top of the image that comes from the lower operation. getRect derives
 * the cropped frame from the lower rect by applying the rotation, the optional horizontal flip and
 * the aspect-constrained crop. render hands each processable layer either that frame or the
 * uncropped one. Ordinary layers draw straight onto the source bitmap, while overlay layers are
 * drawn into a separate bitmap and blended in; progress goes to bar 2, one step per layer.
 */
package ly.img.android.sdk.operator.export;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import ly.img.android.sdk.filter.BlendFilter;
import ly.img.android.sdk.layer.base.LayerI;
import ly.img.android.sdk.layer.base.ProcessableLayerI;
import ly.img.android.sdk.models.chunk.MultiRect;
import ly.img.android.sdk.models.chunk.RequestResultI;
import ly.img.android.sdk.models.chunk.ResultRegionI;
import ly.img.android.sdk.models.chunk.SourceRequestAnswerI;
import ly.img.android.sdk.models.chunk.Transformation;
import ly.img.android.sdk.models.state.LayerListSettings;
import ly.img.android.sdk.models.state.OverlaySettings;
import ly.img.android.sdk.models.state.TransformSettings;
import ly.img.android.sdk.operator.Priority;

public class LayerOperation extends Operation<LayerListSettings> {
    private BlendFilter blendFilter = new BlendFilter();

    @Override
    protected Enum getPriority() {
        return resolvePriority();
    }

    public LayerOperation() {
        super(LayerListSettings.class);

    }

    @Override
    public boolean isEnabled(LayerListSettings layerListSettings) {
        return true;
    }

    @Override
    protected BigDecimal getFactor(Operator operator, LayerListSettings layerListSettings) {
        // Reports a memory factor of 3 for getMaxFactor's strip-size estimate.
        return new BigDecimal("3");
    }

    @Override
    public Rect getRect(Operator operator, float scale) {
        TransformSettings transformSettings = operator.getState(TransformSettings.class);
        Rect rect = computeRect(operator, scale);
        // The transformation rotates and optionally mirrors around the centre of the uncropped
        // rect. Its inverse maps the stored crop rect into the multi rect built from the aspect
        // config, which gives the visible frame.
        Transformation transformation = new Transformation();
        transformation.setRotate(transformSettings.getRotation(), rect.centerX(), rect.centerY());
        if (transformSettings.isHorizontalFlipped()) {
            transformation.postScale(-1, 1, rect.centerX(), rect.centerY());
        }
        MultiRect multiRect = transformSettings.getAspectConfig().createCropRect(rect);
        transformation.inverted().mapCropRect(multiRect, transformSettings.getCropRect());
        return multiRect.toRect();
    }

    protected Priority resolvePriority() {
        return Priority.LAYER;
    }

    @Override
    protected String getId() {
        return getClass().getName();
    }

    @Override
    protected RequestResultI render(Operator operator, LayerListSettings layerListSettings, ResultRegionI result) {

        RequestResultI requestResult = result.getRequestResult();

        SourceRequestAnswerI source = requestSource(operator, result.getRequest());
        Rect resultRect = result.getRect();
        Bitmap bitmap = source.getBitmap();
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        // The canvas is shifted by the region's top-left corner and clipped to the region, so
        // layers draw in full-image coordinates but only touch the requested part of the bitmap.
        canvas.translate(-resultRect.left, -resultRect.top);
        canvas.clipRect(resultRect);

        // The list is copied, so the loop runs over a snapshot even if the settings list changes
        // meanwhile.
        List<LayerListSettings.LayerSettings> layers = new ArrayList<>(layerListSettings.getLayerSettingsList());
        Rect originRect = computeRect(operator, result.getScale());
        Rect rect = getRect(operator, result.getScale());
        TransformSettings transformSettings = operator.getState(TransformSettings.class);
        Transformation transformation = new Transformation();
        // Built like the one in getRect, around the uncropped rect's centre, and passed to every
        // layer's draw call.
        transformation.postRotate(transformSettings.getRotation(), originRect.centerX(), originRect.centerY());
        if (transformSettings.isHorizontalFlipped()) {
            transformation.postScale(-1, 1, originRect.centerX(), originRect.centerY());
        }
        int c = 0;
        for (LayerListSettings.LayerSettings ls : layers) {
            LayerI l = ls.getLayer();
            reportProgress(operator, 2, layers.size(), c++);

            // Layers that are not ProcessableLayerI draw nothing but still count toward progress.
            if (l instanceof ProcessableLayerI) {
                ProcessableLayerI pl = (ProcessableLayerI) l;


                Rect targetRect;
                Rect inputRect;
                // usesOriginalRect picks the uncropped frame as target; otherwise the cropped
                // frame from getRect is used. In both cases the input is a fresh copy of the
                // region.
                if (pl.usesOriginalRect()) {
                    targetRect = new Rect(originRect);
                    inputRect = new Rect(resultRect);
                } else {
                    targetRect = new Rect(rect);
                    inputRect = new Rect(resultRect);
                }

                if (ls instanceof OverlaySettings) {
                    OverlaySettings overlaySettings = (OverlaySettings) ls;
                    // The overlay is a blank ARGB bitmap the size of the source, shifted like the
                    // main canvas so the layer lands in the same position.
                    Bitmap overlay =
                            Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas overlayCanvas = new Canvas(overlay);
                    overlayCanvas.translate(-resultRect.left, -resultRect.top);

                    pl.draw(overlayCanvas, targetRect, inputRect, transformation);

                    // A mutable copy of the current pixels is blended with the overlay. The source
                    // bitmap is passed as blend's last argument, and blend's return value becomes
                    // the bitmap used from here on.
                    Bitmap imageSource = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                    bitmap = blendFilter.blend(overlaySettings.getBlendMode(), imageSource, overlay,
                            overlaySettings.getIntensity(), bitmap);

                    // Detaching the canvas and recycling both temporary bitmaps frees their memory
                    // before the next layer.
                    overlayCanvas.setBitmap(null);
                    imageSource.recycle();
                    overlay.recycle();
                } else {
                    pl.draw(canvas, targetRect, inputRect, transformation);
                }
            }
        }
        canvas.restore();
        canvas.setBitmap(null);

        requestResult.setResult(bitmap);

        return requestResult;
    }
}
