/*
 * Blends an overlay image over the picture on the GPU and lets the user move, rotate and scale it
 * with gestures when OverlaySettings allows it. Both drawGl and drawLayer size the bitmap with
 * calculateScaledRegion, a rect centered on the origin, and place it with computeTransformation,
 * which moves that origin to the settings' pixel position. drawGl maps the four placed corners to
 * clip space and to stage texture coordinates and draws a blended triangle strip. OverlaySettings
 * events reset bitmapLoaded so the next frame reloads the image, while intensity and blend mode
 * are read each frame. onGlInit must run before drawGl, which uses the GL objects it creates.
 */
package ly.img.android.sdk.layer;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.view.View;

import ly.img.android.PESDK;
import ly.img.android.R;
import ly.img.android.opengl.canvas.GlLayerShape;
import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramLayerDraw;
import ly.img.android.opengl.textures.GlImageTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.sdk.layer.base.GlLayer;
import ly.img.android.sdk.layer.base.ProcessableLayerI;
import ly.img.android.sdk.models.chunk.MultiRect;
import ly.img.android.sdk.models.chunk.Transformation;
import ly.img.android.sdk.models.config.OverlayConfig;
import ly.img.android.sdk.models.config.interfaces.OverlayConfigInterface;
import ly.img.android.sdk.models.state.OverlaySettings;
import ly.img.android.sdk.models.state.manager.EventListenerInterface;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.utils.TransformedMotionEvent;

@SuppressLint("ViewConstructor")
public class OverlayGlLayer extends GlLayer implements ProcessableLayerI, EventListenerInterface<OverlaySettings.Event> {


    /**
     * Shared result of computeTransformation; each call resets and returns this same instance.
     */
    private final Transformation transformMatrix = new Transformation();
    /**
     * Corner texture coordinates in the order left-top, left-bottom, right-top, right-bottom,
     * matching the corner order drawGl writes, which suits GL_TRIANGLE_STRIP.
     */
    private final float[] textureCoords = new float[]{
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
    };
    /**
     * Both arrays hold the four corners as x, y pairs: screenPoints ends up in clip space,
     * normalizedPoints in 0..1 stage coordinates.
     */
    private final float[] screenPoints = new float[8];
    private final float[] normalizedPoints = new float[8];
    private GlLayerShape layerShape;
    private GlImageTexture imageTexture;
    private GlProgramLayerDraw layerDrawProgram;
    private RectF regionRect = new RectF();
    private Transformation imageTransform;
    private float touchStartX = 0.0f;
    private float touchStartY = 0.0f;
    private float startScale = 1;
    private float startRotation = 0f;
    private OverlaySettings overlaySettings;
    private Rect imageRect = new Rect();
    private Rect imageBounds = new Rect();
    /**
     * Cleared by backdrop and revert events so drawGl reloads the bitmap before its next draw.
     */
    private boolean bitmapLoaded = false;
    private boolean anchorLocked = false;

    private MultiRect visibleRegionUiRect = new MultiRect();
    private MultiRect visibleRegionGlRect = new MultiRect();

    public OverlayGlLayer(Context context, OverlaySettings overlaySettings) {
        super(context);

        this.overlaySettings = overlaySettings;
        setWillDrawUi(false);
    }

    /**
     * Scales the overlay bitmap, whose size lies in imageBounds, so it covers the region along its
     * tighter axis, divided by the overlay scale, and centers it on the origin. Example: region
     * 200x100 (ratio 2) and bitmap 100x100 (ratio 1); since 1 < 2 the factor is 100/200 = 0.5,
     * giving a 200x200 rect offset to (-100, -100, 100, 100). imageBounds must already be filled
     * by loadOverlayBitmap.
     */
    public MultiRect calculateScaledRegion(Rect imageRegion) {
        float overlayRatio = (imageRegion.width() / (float) imageRegion.height());
        float imageRatio = (imageBounds.width() / (float) imageBounds.height());
        float scaleFactor;
        if (imageRatio < overlayRatio) {
            scaleFactor = (float) ((imageBounds.width() / (float) imageRegion.width()) * overlaySettings.getOverlayScale());
        } else {
            scaleFactor = (float) ((imageBounds.height() / (float) imageRegion.height()) * overlaySettings.getOverlayScale());
        }

        MultiRect overlayDestRectF = new MultiRect(
                0, 0,
                imageBounds.width() / scaleFactor,
                imageBounds.height() / scaleFactor);
        overlayDestRectF.offset(-overlayDestRectF.centerX(), -overlayDestRectF.centerY());
        return overlayDestRectF;
    }

    @Override
    public void drawUi(Canvas canvas) {

    }

    /**
     * Because the overlay rect is centered on the origin, translating by the pixel position puts
     * its center there; the mirror and the rotation then both pivot on that same point.
     */
    public Transformation computeTransformation(Rect imageRegion) {
        OverlaySettings.ScaleContext ctx = overlaySettings.createScaleContext(imageRegion);

        transformMatrix.reset();
        transformMatrix.postTranslate(ctx.getPixelX(), ctx.getPixelY());

        if (ctx.isHorizontalFlipped()) {
            transformMatrix.postScale(-1, 1, ctx.getPixelX(), ctx.getPixelY());
        }
        transformMatrix.postRotate(ctx.getRotation(), ctx.getPixelX(), ctx.getPixelY());

        return transformMatrix;
    }

    /**
     * Scales and fades the layer in from nothing, then hands this layer to
     * overlaySettings.onAttach.
     */
    @Override
    protected void onAttach(StateHandler stateHandler) {
        super.onAttach(stateHandler);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(this, "alpha", 0, 1),
                ObjectAnimator.ofFloat(this, "scaleX", 0, 1),
                ObjectAnimator.ofFloat(this, "scaleY", 0, 1)
        );
        set.start();

        overlaySettings.onAttach(this);
    }

    @Override
    protected void onDetach(StateHandler stateHandler) {
        super.onDetach(stateHandler);
        if (overlaySettings != null) {
            overlaySettings.onDetach(this);
        }
    }

    @Override
    public void onGlInit() {
        layerShape = new GlLayerShape(GlShape.FULL_QUAD, false);
        imageTexture = new GlImageTexture();
        imageTexture.setFilterAndWrap(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);


        layerDrawProgram = new GlProgramLayerDraw();
        imageTransform = new Transformation();
        imageTransform.reset();
    }

    @Override
    protected void drawGl(GlTexture input) {
        // Loads lazily here so the texture upload happens on the GL thread.
        if (!bitmapLoaded) {
            loadOverlayBitmap();
        }

        if (!OverlayConfig.NONE.equals(overlaySettings.getBackdrop())) {

            regionRect.set(calculateScaledRegion(getVisibleImageRegionGl().toRect()));
            imageTransform.set(computeTransformation(getVisibleImageRegionGl().toRect()));

            // polycords
            normalizedPoints[0] = regionRect.left;
            normalizedPoints[1] = regionRect.top;

            normalizedPoints[2] = regionRect.left;
            normalizedPoints[3] = regionRect.bottom;

            normalizedPoints[4] = regionRect.right;
            normalizedPoints[5] = regionRect.top;

            normalizedPoints[6] = regionRect.right;
            normalizedPoints[7] = regionRect.bottom;

            // After this mapping the corners are in stage pixels; the copy keeps those pixels for
            // the clip-space pass while normalizedPoints is turned into 0..1 texture coordinates.
            imageTransform.mapPoints(normalizedPoints);

            System.arraycopy(normalizedPoints, 0, screenPoints, 0, 8);

            for (int i = 0; i < normalizedPoints.length; i++) {
                if (i % 2 == 0) {
                    normalizedPoints[i] = normalizedPoints[i] / stageRect.width();
                } else {
                    // y is flipped because texture rows run bottom-up: y 0 becomes 1 and y equal
                    // to the stage height becomes 0.
                    normalizedPoints[i] = 1 - normalizedPoints[i] / stageRect.height();
                }
            }

            for (int i = 0; i < screenPoints.length; i++) {
                if (i % 2 == 0) {
                    // 2x / width - 1 maps stage pixels to clip space: x 0 gives -1, half the width
                    // gives 0 and the full width gives 1; y is mapped the same way but inverted.
                    screenPoints[i] = (float) (-1.0 + (screenPoints[i] + screenPoints[i]) / stageRect.width());
                } else {
                    screenPoints[i] = (float) (1.0 - (screenPoints[i] + screenPoints[i]) / stageRect.height());
                }
            }
            layerShape.updateShape(screenPoints, textureCoords, normalizedPoints);
            layerShape.enableAttributes(layerDrawProgram);
            layerDrawProgram.setInputTexture(input);
            layerDrawProgram.setBlendMode(overlaySettings.getBlendMode());
            layerDrawProgram.setLayerTexture(imageTexture);
            layerDrawProgram.setIntensity(overlaySettings.getIntensity());
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            layerShape.disableAttributes(layerDrawProgram);
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    @Override
    public void handleTouch(TransformedMotionEvent event) {
        if (overlaySettings.isModifiable()) {

            OverlaySettings.ScaleContext ctx = overlaySettings.createScaleContext(
                    getVisibleImageRegionUi().toRect());

            if (event.isGestureStart()) {
                touchStartX = ctx.getPixelX();
                touchStartY = ctx.getPixelY();
                startRotation = ctx.getRotation();
                startScale = ctx.getPixelScale();
                anchorLocked = false;
                if (anchorLocked) {
                    event.setAnchorPoint(touchStartX, touchStartY);
                }
            } else {
                if (anchorLocked) {
                    event.setAnchorPoint(touchStartX, touchStartY);
                }
                TransformedMotionEvent.TransformDiff transformDiff = event.getTransformDiff();
                if (transformDiff != null) {

                    float newTranslationX = touchStartX + transformDiff.xDiff;
                    float newTranslationY = touchStartY + transformDiff.yDiff;
                    float newRotation = startRotation + transformDiff.angleDiff;
                    float newScaleFactor = startScale * transformDiff.scale;

                    // When the center would leave the stage it is held at the edge and the start
                    // point is shifted by the overshoot. Example: left 0, touchStartX 50, xDiff
                    // -80 gives -30, so touchStartX becomes 80 and x is 0; moving back by 10
                    // (xDiff -70) then yields 10, so the overlay responds at once.
                    if (stageRect.left > newTranslationX) {
                        touchStartX += stageRect.left - newTranslationX;
                        newTranslationX = stageRect.left;
                    }
                    if (stageRect.right < newTranslationX) {
                        touchStartX += stageRect.right - newTranslationX;
                        newTranslationX = stageRect.right;
                    }
                    if (stageRect.top > newTranslationY) {
                        touchStartY += stageRect.top - newTranslationY;
                        newTranslationY = stageRect.top;
                    }

                    if (stageRect.bottom < newTranslationY) {
                        touchStartY += stageRect.bottom - newTranslationY;
                        newTranslationY = stageRect.bottom;
                    }

                    ctx.setTransform(
                            newTranslationX,
                            newTranslationY,
                            newRotation,
                            newScaleFactor
                    );
                }
            }
            onContentChanged();
        }
    }

    @Override
    public boolean onTouchEvent(TransformedMotionEvent event) {
        return false;
    }

    /**
     * The bitmap is requested at stage size, with a built-in placeholder drawable when the source
     * gives none. imageBounds is centered on the origin, e.g. 300x200 becomes (-150, -100, 150,
     * 100), which calculateScaledRegion relies on.
     */
    private void loadOverlayBitmap() {

        OverlayConfigInterface backdrop = overlaySettings.getBackdrop();

        if (!OverlayConfig.NONE.equals(backdrop)) {
            Bitmap backdropBitmap = backdrop.getImageSource().getBitmap(stageRect.width(), stageRect.height(), false);

            if (backdropBitmap == null) {
                backdropBitmap = BitmapFactory.decodeResource(PESDK.getAppResource(), R.drawable.imgly_broken_or_missing_file);
            }

            imageTexture.setBitmap(backdropBitmap);
            imageBounds.set(0, 0, backdropBitmap.getWidth(), backdropBitmap.getHeight());
            imageBounds.offsetTo(-imageBounds.centerX(), -imageBounds.centerY());
            bitmapLoaded = true;

            updateOverlayTransform();
        }
    }

    /**
     * Skipped until a non-empty image rect has been set. Resets rotation to 0, takes the shorter
     * region side as scale, and offsets the center by half the size difference. Example: region
     * 200x100 centered at (100, 50) with a 200x200 scaled rect gives x = 100 + 0 = 100 and y = 50
     * + 50 = 100.
     */
    protected void updateOverlayTransform() {
        if (imageRect.width() != 0) {
            MultiRect visibleRegionGl = getVisibleImageRegionGl();
            OverlaySettings.ScaleContext ctx = overlaySettings.createScaleContext(visibleRegionGl.toRect());

            RectF scaledOverlayDestRect = calculateScaledRegion(visibleRegionGl.toRect());

            float newCenterX = (scaledOverlayDestRect.width() - visibleRegionGl.width()) / 2;
            float newCenterY = visibleRegionGl.centerY()
                    + ((scaledOverlayDestRect.height() - visibleRegionGl.height()) / 2);
            float newRotation = 0;
            float newScaleFactor = Math.min(visibleRegionGl.width(), visibleRegionGl.height());
            newCenterX += visibleRegionGl.centerX();

            ctx.setTransform(newCenterX, newCenterY, newRotation, newScaleFactor);
            onContentChanged();
        }
    }

    /**
     * Both getters fill and return a reused MultiRect, so a later call overwrites what an earlier
     * caller got.
     */
    public MultiRect getVisibleImageRegionGl() {
        return showState.getVisibleImageRegion(glTransformation, visibleRegionGlRect);
    }

    public MultiRect getVisibleImageRegionUi() {
        return showState.getVisibleImageRegion(uiTransformation, visibleRegionUiRect);
    }

    @Override
    public void setImageRect(Rect imageRect) {
        this.imageRect = imageRect;
    }

    @Override
    public boolean isEnabled() {
        View parent = ((View) getParent());
        return parent != null && parent.isEnabled() && super.isEnabled();
    }

    @Override
    public void drawLayer(Canvas canvas, Rect portUiSize, Rect forcedCanvasSize, Transformation portUiTransformation) {
        OverlayConfigInterface backdrop = overlaySettings.getBackdrop();
        if (!OverlayConfig.NONE.equals(backdrop)) {
            RectF overlayDestRectF = new RectF();
            overlayDestRectF.set(calculateScaledRegion(portUiSize));
            overlayDestRectF.top = (float) Math.floor(overlayDestRectF.top);
            overlayDestRectF.left = (float) Math.floor(overlayDestRectF.left);
            overlayDestRectF.right = (float) Math.ceil(overlayDestRectF.right);
            overlayDestRectF.bottom = (float) Math.ceil(overlayDestRectF.bottom);

            Transformation transform = computeTransformation(portUiSize);
            canvas.save();
            canvas.concat(transform);
            Bitmap backdropBitmap = backdrop.getImageSource().getBitmap(stageRect.width(), stageRect.height(), false);
            if (backdropBitmap == null) {
                backdropBitmap = BitmapFactory.decodeResource(PESDK.getAppResource(), R.drawable.imgly_broken_or_missing_file);
            }
            if (backdropBitmap != null) {
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setFilterBitmap(true);
                canvas.drawBitmap(backdropBitmap, null, overlayDestRectF, paint);
                backdropBitmap.recycle();
            }
            canvas.restore();

        }

    }

    @Override
    public boolean isCropAware() {
        return false;
    }

    @Override
    public void onOverlayEvent(OverlaySettings.Event event) {
        switch (event) {

            case STATE_REVERTED:
            case BACKDROP:
                bitmapLoaded = false;
                onContentChanged();
                break;
            case INTENSITY:
            case BLEND_MODE:
                onContentChanged();
                break;
        }
    }
}
