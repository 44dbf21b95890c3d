/*
 * Draws a frame bitmap over the visible image region and, in frame edit mode, turns drag and pinch
 * gestures into changes of the crop rect held in TransformSettings. loadFrame renders the bitmap
 * for the current FrameSettings config on a worker thread, swaps it in on the UI thread and fades
 * it in when the config changed. A gesture start records the crop rect; each move rebuilds the
 * rect from that record, clamps it to the image, stores it and pushes a matching scale and centers
 * to the show state. drawLayer draws the frame straight onto any given canvas with FrameDrawer,
 * without the cached bitmap.
 */
package ly.img.android.sdk.layer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.math.BigDecimal;

import ly.img.android.sdk.brush.BitmapLayer;
import ly.img.android.sdk.layer.base.CanvasLayer;
import ly.img.android.sdk.layer.base.ProcessableLayerI;
import ly.img.android.sdk.models.chunk.MultiRect;
import ly.img.android.sdk.models.chunk.Transformation;
import ly.img.android.sdk.models.config.interfaces.FrameConfigInterface;
import ly.img.android.sdk.models.constant.EditMode;
import ly.img.android.sdk.models.constant.RectEdge;
import ly.img.android.sdk.models.frame.FrameDrawer;
import ly.img.android.sdk.models.state.EditorShowState;
import ly.img.android.sdk.models.state.FrameSettings;
import ly.img.android.sdk.models.state.TransformSettings;
import ly.img.android.sdk.utils.ThreadUtils;
import ly.img.android.sdk.utils.TransformedMotionEvent;

public class FrameLayer extends CanvasLayer implements ProcessableLayerI {

    private FrameSettings frameSettings;
    private TransformSettings transformSettings;
    private Rect imageRect = new Rect();
    private RectF imageRectF = new RectF();
    private BitmapLayer bitmapLayer;
    private MultiRect startCropRect = new MultiRect();
    private float startCenterX;
    private float startCenterY;

    /**
     * Holds the values for the show state: [0][0] is the zoom scale, [1] the crop rect center (x,
     * y) and [2] the stage center (x, y); [0][1] is not written here.
     */
    float[][] transformParams = new float[3][2];
    private MultiRect rotatedCropRect = new MultiRect();

    private Transformation rotationTransform = new Transformation();
    private MultiRect cropRectTemp = new MultiRect();
    private FrameConfigInterface currentFrameConfig = null;
    private MultiRect frameDestinationRect = new MultiRect();
    private MultiRect bitmapRect = new MultiRect();
    private MultiRect visibleRectTemp = new MultiRect();
    private Transformation transformTemp = new Transformation();


    /**
     * setWillNotDraw(false) lets the view take part in drawing; the layer then starts disabled
     * until updateEnabledState sees frame mode, and loadSettings must run first because every
     * other method reads the two settings models.
     */
    public FrameLayer(Context context) {
        super(context);
        setWillNotDraw(false);
        setEnabled(false);
        loadSettings();
    }

    /**
     * Fades from the current alpha up to 1 over 300 ms, so a fade that starts while a layer is
     * half visible finishes from where it is.
     */
    protected Animator createAlphaAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(this, "alpha", getAlpha(), 1)
        );
        set.setDuration(300);
        return set;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    /**
     * Touch input is only acted on in FRAME edit mode, because handleTouch checks isEnabled first.
     */
    public void updateEnabledState() {
        setEnabled(showState.getEditMode() == EditMode.FRAME);
    }

    @Override
    public void handleTouch(TransformedMotionEvent transformedEvent) {
        super.handleTouch(transformedEvent);
        if (isEnabled()) {
            MultiRect cropRect = getCropRect();

            if (transformedEvent.isRelease()) {
                updateMatrixValues(getCropRect());
                showState.animateTransformation(200, 500, transformParams[0][0], transformParams[1], transformParams[2]);
            } else if (transformedEvent.isGestureStart()) {
                startCenterX = cropRect.centerX();
                startCenterY = cropRect.centerY();
                startCropRect.set(cropRect);
            } else {
                TransformedMotionEvent.TransformDiff transformDiff = transformedEvent.getTransformDiff();
                if (transformDiff != null) {
                    cropRect.setFixedAspectRatio(cropRect.getFixedAspectRatio());
                    cropRect.set(startCropRect);
                    // The center moves against the finger: with startCenterX 500 and an xDiff of
                    // 40 the new center is 460.
                    float centerX = startCenterX - transformDiff.xDiff;
                    float centerY = startCenterY - transformDiff.yDiff;

                    // Shrinking the crop by the pinch scale zooms in: a scale of 2 halves both
                    // sides of the start rect.
                    cropRect.scaleSize(1 / transformDiff.scale);
                    cropRect.setCenter(centerX, centerY);
                    // A null edge preference is passed on to limitTo while the rect is clamped
                    // into the image bounds.
                    alignRectToEdge(cropRect, null);

                    setCropRect(cropRect);
                    updateMatrixValues(getCropRect());
                    showState.setTransformation(transformParams[0][0], transformParams[1], transformParams[2]);

                }
            }
        }
    }

    /**
     * Rotates a copy of the crop rect about the rotation pivot and fits it into the stage.
     * Example: stage 1000x800 and rotated crop 500x500 give min(2, 1.6) = 1.6; a 2000x1000 crop
     * gives min(0.5, 0.8) = 0.5, which is raised to 1, so the scale never drops below 1.
     */
    public void updateMatrixValues(MultiRect cropRect) {
        rotatedCropRect.set(cropRect);
        rotationTransform.reset();
        rotationTransform.setRotate(transformSettings.getRotation());
        rotationTransform.mapRectAround(rotatedCropRect, transformSettings.getRotationPivot());
        float scale = Math.min(stageRect.width() / rotatedCropRect.width(), stageRect.height() / rotatedCropRect.height());
        scale = Math.max(scale, 1);
        transformParams[0][0] = scale;
        transformParams[1][0] = cropRect.centerX();
        transformParams[1][1] = cropRect.centerY();
        transformParams[2][0] = stageRect.centerX();
        transformParams[2][1] = stageRect.centerY();
    }

    /**
     * Pins the rect's current aspect ratio while limitTo clamps it into imageRectF with the given
     * edge preference, then clears the fixed ratio again.
     */
    public void alignRectToEdge(MultiRect rect, RectEdge preference) {
        rect.setFixedAspectRatio(rect.getFixedAspectRatio());
        rect.limitTo(imageRectF, preference);
        rect.setFixedAspectRatio((BigDecimal) null);
    }

    protected MultiRect getCropRect() {
        return transformSettings.getCropRect(cropRectTemp);
    }

    protected void setCropRect(MultiRect cropRect) {
        transformSettings.setCropRect(cropRect);
    }

    /**
     * Nothing is drawn in TRANSFORM mode or before the first bitmap exists; the bitmap is
     * stretched into the visible image region under the UI transformation.
     */
    @Override
    public void drawFrameBitmap(Canvas canvas) {
        if (bitmapLayer != null && showState.getEditMode() != EditMode.TRANSFORM) {
            canvas.drawBitmap(bitmapLayer.getBitmap(), null, getFrameDestination().toRect(), null);
        }
    }

    @Override
    public void setImageRect(Rect rect) {
        // Not used
    }

    public void loadSettings() {
        frameSettings = getStateHandler().getStateModel(FrameSettings.class);
        transformSettings = getStateHandler().getStateModel(TransformSettings.class);
    }

    protected void refreshFrame() {
        invalidateCanvas();
    }

    /**
     * Keeps a float copy of the image rect because alignRectToEdge clamps against RectF bounds.
     */
    protected void setImageRect(EditorShowState editorShowState) {
        imageRect = editorShowState.getImageRect();
        imageRectF.set(imageRect);
        invalidateCanvas();
    }

    protected void reloadFrame() {
        loadFrame();
    }

    /**
     * The old bitmap is recycled only when the config object differs by identity from the one it
     * was rendered for.
     */
    protected void recycleAndReloadFrame() {
        if (bitmapLayer != null && currentFrameConfig != frameSettings.getFrameConfig()) {
            bitmapLayer.recycle();
        }
        loadFrame();
    }

    /**
     * A null or "none" config clears the frame at once on the calling thread. Any other config is
     * rendered on a worker thread that reads the config again, so it draws the latest choice even
     * if it changed after the job was queued.
     */
    protected synchronized void loadFrame() {
        final FrameConfigInterface frameConfig = frameSettings.getFrameConfig();

        if (frameConfig != null && !frameConfig.isNone()) {
            ThreadUtils.runOnWorkerThread("FrameLoad", 1, new ThreadUtils.WorkerThreadRunnable() {
                @Override
                public void run() {
                    FrameConfigInterface newFrameConfig = frameSettings.getFrameConfig();
                    // Only a switch from one real config to another fades; the first frame shown
                    // just appears at full alpha.
                    final boolean animate = currentFrameConfig != null && !currentFrameConfig.equals(newFrameConfig);

                    if (animate) {
                        // The layer is hidden before the slow render so the old frame is not seen
                        // stretched or stale while the new one is built.
                        runOnUi(new ThreadUtils.MainThreadRunnable() {
                            @Override
                            public void run() {
                                invalidateCanvas();
                                setAlpha(0);
                            }
                        });
                    }

                    currentFrameConfig = newFrameConfig;

                    bitmapLayer = renderFrameBitmap(bitmapLayer, newFrameConfig);


                    runOnUi(new ThreadUtils.MainThreadRunnable() {
                        @Override
                        public void run() {

                            invalidateCanvas();
                            if (animate) {
                                createAlphaAnimator().start();
                            } else {
                                setAlpha(1);
                            }
                        }
                    });
                }
            });


        } else {
            currentFrameConfig = frameConfig;
            if (bitmapLayer != null) {
                bitmapLayer.recycle();
            }
            invalidateCanvas();
        }
    }

    protected MultiRect getFrameDestination() {
        return showState.getVisibleImageRegion(uiTransformation, frameDestinationRect);
    }

    /**
     * The bitmap size comes from fitting the visible image region into the stage size with
     * MultiRect.centerFit; offsetting to (0, 0) turns that rect into a size-only rect for drawing
     * into the bitmap. A layer of the same size is reused, any other size gets a new ARGB_8888
     * layer, and a none config recycles the layer and returns what recycle returns.
     */
    private BitmapLayer renderFrameBitmap(final BitmapLayer toReuse, FrameConfigInterface frameConfigInterface) {
        BitmapLayer renderLayer = toReuse;

        transformTemp.set(uiTransformation);
        Rect visibleRect = showState.getVisibleImageRegion(transformTemp, visibleRectTemp).toRect();
        MultiRect destRect = MultiRect.centerFit(bitmapRect, visibleRect.width(), visibleRect.height(), stageRect.width(), stageRect.height());
        Rect imageFrameDestRect = destRect.toRect();
        imageFrameDestRect.offsetTo(0, 0);
        if (!(renderLayer != null && renderLayer.hasSize(imageFrameDestRect.width(), imageFrameDestRect.height()))) {
            // We need to allocate more Bitmap for the rendering
            renderLayer = new BitmapLayer(imageFrameDestRect.width(), imageFrameDestRect.height(), Bitmap.Config.ARGB_8888);
        }
        if (frameConfigInterface != null && !frameConfigInterface.isNone()) {
            renderLayer.beginDraw();
            FrameDrawer.drawIntoLayer(frameConfigInterface, renderLayer, imageFrameDestRect, frameSettings.getFrameScale());
            renderLayer.endDraw();
        } else {
            renderLayer = renderLayer.recycle();
        }

        return renderLayer;
    }

    @Override
    public void drawLayer(Canvas canvas, Rect rect, Rect forcedCanvasSize, Transformation transformation) {
        if (currentFrameConfig != null && !currentFrameConfig.isNone()) {
            FrameDrawer.drawOnCanvas(currentFrameConfig, canvas, rect, new RectF(forcedCanvasSize), frameSettings.getFrameScale());
        }
    }

    @Override
    public boolean isCropAware() {
        return false;
    }

    /**
     * Any two FrameLayer instances compare equal, so a collection that uses equals treats them as
     * one layer.
     */
    @Override
    public boolean equals(Object o) {
        return o != null && getClass() == o.getClass();
    }
}
