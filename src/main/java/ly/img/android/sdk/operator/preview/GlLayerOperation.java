/*
 * Composes the editor's screen image. It maps the image rect through the show-state
 * transformation, plus any transformation carried by the source texture, into clip coordinates. It
 * draws the source there into an internal frame buffer, then draws that buffer full screen, and
 * lets each GlLayer from LayerListSettings draw on top. Except in TRANSFORM edit mode, a scissor
 * clips the image draw and layers are drawn. A tiled background texture is drawn when the show
 * state reports a transparent background. Output goes into the given buffer when isFinal, and the
 * return value is that buffer or null.
 */
package ly.img.android.sdk.operator.preview;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;

import java.util.List;

import ly.img.android.PESDK;
import ly.img.android.R;
import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramShapeDraw;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlImageTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.sdk.layer.base.GlLayer;
import ly.img.android.sdk.layer.base.LayerI;
import ly.img.android.sdk.models.chunk.MultiRect;
import ly.img.android.sdk.models.chunk.Transformation;
import ly.img.android.sdk.models.constant.EditMode;
import ly.img.android.sdk.models.state.EditorShowState;
import ly.img.android.sdk.models.state.LayerListSettings;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.utils.BitmapFactoryUtils;

public class GlLayerOperation extends GlScreenOperation {

    /**
     * Scratch objects for the scissor computation, reused every frame.
     */
    private RectF layerRect = new RectF();
    private MultiRect multiRect = new MultiRect();
    private Matrix matrix = new Matrix();

    private GlShape layerShape;
    private GlShape imageShape;
    private GlShape stickerShape;
    private GlProgramShapeDraw shapeProgram;

    /**
     * Set from the show state at the start of each render, so nothing carries over between frames.
     */
    private Transformation transformation;
    private EditorShowState showState;
    private LayerListSettings layerListSettings;
    private GlFrameBufferTexture frameBuffer;
    private GlImageTexture transparentTexture;

    /**
     * Filled each frame with the transformed corners of the image rect in clip coordinates.
     */
    private float[] vertexCoords = new float[8];
    private float[] texCoords = new float[]{
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f};

    @Override
    protected void onInit() {
        layerShape = new GlShape(GlShape.FULL_QUAD, false);
        shapeProgram = new GlProgramShapeDraw();

        frameBuffer = new GlFrameBufferTexture(width, height);
        frameBuffer.setFilterAndWrap(GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE);

        transparentTexture = new GlImageTexture();
        transparentTexture.setFilterAndWrap(GLES20.GL_LINEAR, GLES20.GL_REPEAT);
        // The tile is decoded with sizes scaled by display density; a density of 2.0 passes 120
        // and 160.
        float densityFactor = PESDK.getAppResource().getDisplayMetrics().density;
        transparentTexture.setBitmap(
                BitmapFactoryUtils.decodeResource(PESDK.getAppResource(), R.drawable.imgly_transparent_identity, Math.round(densityFactor * 60), Math.round(densityFactor * 80))
        );

        imageShape = new GlShape(GlShape.FULL_QUAD, true);
        // Texture coordinates run from 0 to 6, and the transparent texture's REPEAT wrap tiles it
        // six times in each direction across the quad.
        stickerShape = new GlShape(
                new float[]{
                        -1.0f, 1.0f,
                        -1.0f, -1.0f,
                        1.0f, 1.0f,
                        1.0f, -1.0f,
                },
                new float[]{
                        0.0f, 0.0f,
                        0.0f, 6.0f,
                        6.0f, 0.0f,
                        6.0f, 6.0f,
                },
                true
        );
        transformation = new Transformation();
    }

    @Override
    public void onLoadState(StateHandler stateHandler) {
        showState = stateHandler.getStateModel(EditorShowState.class);
        layerListSettings = stateHandler.getSettingsModel(LayerListSettings.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public GlTexture render(GlTexture source, boolean isFinal, GlFrameBufferTexture frameBufferTexture) {

        // The source's own transformation is post-concatenated, so it applies after the show-state
        // transformation.
        transformation.set(showState.getTransformation());
        Transformation usedMatrix = source.getTransformation();
        if (usedMatrix != null) {
            transformation.postConcat(usedMatrix);
        }


        Rect rectF = showState.getImageRect();
        // Corners in strip order, matching texCoords: top left, bottom left, top right, bottom
        // right.
        vertexCoords[0] = rectF.left;
        vertexCoords[1] = rectF.top;
        vertexCoords[2] = rectF.left;
        vertexCoords[3] = rectF.bottom;
        vertexCoords[4] = rectF.right;
        vertexCoords[5] = rectF.top;
        vertexCoords[6] = rectF.right;
        vertexCoords[7] = rectF.bottom;
        transformation.mapPoints(vertexCoords);

        // Convert screen coordinates to normalized device coordinates
        for (int i = 0; i < vertexCoords.length; i++) {
            // Even indices are x, odd are y, and the y axis is inverted. With width 1080, x 270
            // becomes -1 + 540/1080 = -0.5; with height 1920, y 480 becomes 1 - 960/1920 = 0.5.
            if (i % 2 == 0) {
                vertexCoords[i] = -1f + (vertexCoords[i] + vertexCoords[i]) / width;
            } else {
                vertexCoords[i] = 1f - (vertexCoords[i] + vertexCoords[i]) / height;
            }
        }

        layerShape.setVertexData(vertexCoords, texCoords);

        frameBuffer.startRecord();

        // In TRANSFORM edit mode both the scissor and the layer drawing are skipped.
        boolean registerLayerndScissor = showState.getEditMode() != EditMode.TRANSFORM;
        if (registerLayerndScissor) {
            showState.getTransformedImageRect(transformation, multiRect);
            applyScissor(multiRect);
        }

        shapeProgram.use();
        layerShape.enable(shapeProgram);
        shapeProgram.setUniformImage(source);
        GLES20.glDrawArrays(
                GLES20.GL_TRIANGLE_STRIP, 0,
                4);
        layerShape.disable(shapeProgram);
        frameBuffer.stopRecord();


        // This runs after stopRecord, so the background goes to the current target before the
        // image buffer is drawn over it.
        if (showState.hasTransparentBackground()) {
            stickerShape.enable(shapeProgram);
            shapeProgram.setUniformImage(transparentTexture);
            GLES20.glDrawArrays(
                    GLES20.GL_TRIANGLE_STRIP, 0,
                    4);
            stickerShape.disable(shapeProgram);
        }

        if (isFinal) {
            frameBufferTexture.startRecord();
        }
        imageShape.enable(shapeProgram);
        // The internal buffer is drawn full screen over the current target, or into the caller's
        // buffer when final.
        shapeProgram.setUniformImage(frameBuffer);
        GLES20.glDrawArrays(
                GLES20.GL_TRIANGLE_STRIP, 0,
                4);
        imageShape.disable(shapeProgram);

        // Layers draw in list order, each over the last. An exception from any layer ends the
        // loop, and the remaining layers are not drawn.
        if (registerLayerndScissor) {
            List<LayerListSettings.LayerSettings> layerSettingsList = layerListSettings.getLayerSettingsList();
            try {
                for (int idx = 0, layerSettingsListSize = layerSettingsList.size(); idx < layerSettingsListSize; idx++) {
                    LayerListSettings.LayerSettings layerSettings = layerSettingsList.get(idx);
                    LayerI layerI = layerSettings.getLayer();
                    if (layerI instanceof GlLayer) {
                        ((GlLayer) layerI).drawLayer(frameBuffer, width, height);
                    }
                }
            } catch (Exception ignored) {
            }

            // The scissor is disabled only in this branch, the same one where applyScissor enabled
            // it.
            GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
        }

        onDestroy();
        if (isFinal) {
            frameBufferTexture.stopRecord();
        } else {
            frameBufferTexture = null;
        }

        return frameBufferTexture;
    }

    /**
     * Converts the transformed image rect to a GL scissor box. y is flipped around the middle of
     * the output, and the result is clamped to the width×height surface. For height 1920, a rect
     * from y 100 to 500 maps to 1420 through 1820, so glScissor receives y 1420 and height 400.
     * Only top and left are clamped at zero, and only right and bottom at the output size.
     */
    private void applyScissor(MultiRect multiRect) {
        layerRect.set(multiRect);
        matrix.reset();
        matrix.setScale(1, -1, width / 2.0f, height / 2.0f);
        matrix.mapRect(layerRect);

        layerRect.top = layerRect.top < 0 ? 0 : layerRect.top;
        layerRect.left = layerRect.left < 0 ? 0 : layerRect.left;
        layerRect.right = layerRect.right > width ? width : layerRect.right;
        layerRect.bottom = layerRect.bottom > height ? height : layerRect.bottom;

        GLES20.glScissor(
                Math.round(layerRect.left),
                Math.round(layerRect.top),
                Math.round(layerRect.width()),
                Math.round(layerRect.height())
        );

        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
    }
}
