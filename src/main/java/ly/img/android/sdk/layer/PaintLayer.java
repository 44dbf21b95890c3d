/*
 * Shows the brush painting from BrushLayerSettings through a PaintPreview child and records
 * single-finger strokes into it. setImageRect sizes and places the preview over the image and
 * supplies the offset that turns touch points into image coordinates. onAttach fetches the
 * EditorShowState that getLimitedRenderRegion needs, and drawLayer renders the painting onto any
 * canvas scaled to the target size.
 */
package ly.img.android.sdk.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.MathContext;

import ly.img.android.R;
import ly.img.android.sdk.brush.drawer.PaintingDrawer;
import ly.img.android.sdk.brush.models.Painting;
import ly.img.android.sdk.brush.views.PaintPreview;
import ly.img.android.sdk.layer.base.ContainerLayer;
import ly.img.android.sdk.layer.base.ProcessableLayerI;
import ly.img.android.sdk.models.chunk.MultiRect;
import ly.img.android.sdk.models.chunk.Transformation;
import ly.img.android.sdk.models.constant.EditMode;
import ly.img.android.sdk.models.state.EditorShowState;
import ly.img.android.sdk.models.state.layer.BrushLayerSettings;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.utils.TransformedMotionEvent;
import ly.img.android.ui.utilities.MemoryUtility;

public class PaintLayer extends ContainerLayer implements ProcessableLayerI {
    private static final MathContext mathContext = MathContext.DECIMAL64;
    private Painting painting = null;
    private final Paint clearPaint;
    private Rect imageRect = new Rect();
    private MultiRect limitedRenderRect = new MultiRect();
    private PaintPreview paintPreview;
    private BrushLayerSettings brushSettings;
    private EditorShowState editorShowState;
    private boolean overflowWarningShown = false;

    public PaintLayer(Context context, BrushLayerSettings brushSettings) {
        super(context);
        setWillClearEmptyRegion(false);
        this.brushSettings = brushSettings;
        painting = brushSettings.getPainting();

        paintPreview = new PaintPreview(getContext(), painting);
        // The preview starts full size; setImageRect later fits it to the image rect.
        addView(paintPreview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        setPivotX(0);
        setPivotY(0);

        clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.FILL);
    }

    public void requestRedraw() {
        redraw();
    }


    @Override
    public RectF getLimitedRenderRegion() {
        return editorShowState.getEditMode() == EditMode.TRANSFORM ? null :
                editorShowState.getVisibleImageRegion(layerTransformation, limitedRenderRect);
    }

    @Override
    public void handleTouch(TransformedMotionEvent transformedEvent) {
        if (brushSettings.isEditable() && transformedEvent.getPointerCount() == 1) {
            if (transformedEvent.isGestureStart()) {

                if (!hasEnoughMemory()) {
                    if (!overflowWarningShown) {
                        Toast.makeText(getContext(), R.string.imgly_brush_buffer_overflow_warning, Toast.LENGTH_SHORT).show();
                        overflowWarningShown = true;
                    }
                    return;
                } else {
                    overflowWarningShown = false;
                }

                painting.startPaintChunk(brushSettings.getBrush());
            }
            if (!overflowWarningShown) {
                float[] point = transformedEvent.getPosition(0);
                // Points are stored relative to the image's top-left corner, so a touch at (120,
                // 80) on an image rect starting at (20, 30) is stored as (100, 50).
                point[0] = point[0] - imageRect.left;
                point[1] = point[1] - imageRect.top;
                painting.addPoint(point);

                // Masked action 1 is ACTION_UP, which closes the current chunk.
                if (transformedEvent.getActionMasked() == 1) {
                    painting.finishPaintChunk();
                }
                redraw();
            }
        }
    }

    /**
     * Requires free memory above width * height * 16 bytes of the layer rect; a 1000x1000 layer
     * needs more than 16,000,000 bytes.
     */
    private boolean hasEnoughMemory() {
        return MemoryUtility.getFreeMemory() > this.layerRect.width() * this.layerRect.height() * 4 * 4;
    }

    @Override
    protected void onAttach(StateHandler stateHandler) {
        editorShowState = stateHandler.getStateModel(EditorShowState.class);
    }


    @Override
    protected void drawChildren(Canvas canvas) {
        // Save canvas state
        canvas.save();
        // Transform canvas by selected Object
        canvas.concat(layerTransformation);
        // Execute original Draw
        super.drawChildren(canvas);
        // Restore canvas state
        canvas.restore();
    }

    @Override
    public void drawLayer(Canvas canvas, Rect portUiSize, Rect forcedCanvasSize, Transformation portUiTransformation) {

        BigDecimal scale =
                new BigDecimal(portUiSize.width()).divide(new BigDecimal(imageRect.width()), mathContext).min(
                        new BigDecimal(portUiSize.height()).divide(new BigDecimal(imageRect.height()), mathContext));

        canvas.save();
        canvas.concat(portUiTransformation);
        canvas.scale(scale.floatValue(), scale.floatValue());

        new PaintingDrawer(painting).draw(canvas, false, scale.floatValue());

        canvas.restore();
    }

    @Override
    public boolean isCropAware() {
        return true;
    }


    @Override
    public void setImageRect(Rect imageRect) {
        this.imageRect = imageRect;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) paintPreview.getLayoutParams();
        params.width = this.imageRect.width();
        params.height = this.imageRect.height();
        params.topMargin = this.imageRect.top;
        params.leftMargin = this.imageRect.left;

        paintPreview.setLayoutParams(params);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && getClass() == o.getClass();
    }

}
