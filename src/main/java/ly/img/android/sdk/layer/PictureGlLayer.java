/*
 * GL ground layer that draws the edited picture through a GlOperator chain and asks for a new
 * render when the viewport, content, image rect or operator output changes. initOperator builds
 * the chain at stage size in a fixed order: load, filter, clarity, adjust, focus, then layer
 * operations. The volatile needsRelease flag lets releaseOperator release the render target at
 * most once for each initOperator call, even when release is triggered from another thread.
 */
package ly.img.android.sdk.layer;

import android.content.Context;
import android.graphics.Rect;

import ly.img.android.sdk.layer.base.GlGround;
import ly.img.android.sdk.models.state.layer.PictureLayerSettings;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.operator.preview.GlAdjustOperation;
import ly.img.android.sdk.operator.preview.GlClarityOperation;
import ly.img.android.sdk.operator.preview.GlFilterOperation;
import ly.img.android.sdk.operator.preview.GlFocusOperation;
import ly.img.android.sdk.operator.preview.GlLayerOperation;
import ly.img.android.sdk.operator.preview.GlLoadOperation;
import ly.img.android.sdk.operator.preview.GlOperator;

public class PictureGlLayer extends GlGround implements GlOperator.Callback {
    public GlOperator operator;
    private volatile boolean needsRelease = false;

    public PictureGlLayer(
            Context context,
            PictureLayerSettings pictureLayerSettings
    ) {
        super(context);
    }

    @Override
    protected void onAttach(StateHandler stateHandler) {
        super.onAttach(stateHandler);
    }

    protected void onViewportChanged() {
        requestRender();
    }

    protected void onContentChanged() {
        requestRender();
    }

    @Override
    public void setImageRect(Rect imageRect) {
        requestRender();
    }


    @Override
    public void initOperator() {
        // This layer registers as the callback, so onOperatorUpdate requests a render whenever the
        // operator reports an update.
        operator = new GlOperator(getStateHandler(), stageRect.width(), stageRect.height());
        operator.setOperations(
                GlLoadOperation.class,
                GlFilterOperation.class,
                GlClarityOperation.class,
                GlAdjustOperation.class,
                GlFocusOperation.class,
                GlLayerOperation.class);
        operator.setCallback(this);
        needsRelease = true;
    }

    @Override
    public void releaseOperator() {
        operator.render(null, true);
        // The flag is cleared before release so a second call without a new initOperator skips
        // releasing the render target again.
        if (needsRelease) {
            needsRelease = false;
            renderTarget.release();
        }
    }

    @Override
    public boolean equals(Object o) {
        return o != null && getClass() == o.getClass();
    }

    @Override
    public void onOperatorUpdate() {
        requestRender();
    }
}
