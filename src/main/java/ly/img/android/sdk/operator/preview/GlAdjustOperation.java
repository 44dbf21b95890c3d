/*
 * Renders the color adjustment pass of the preview on the GPU. When dirty, it draws the source
 * through the adjust shader into its own frame buffer, using shadow, highlight, sharpness and a
 * color matrix from the ColorAdjustmentSettings that onLoadState loaded. onInit must create the
 * shape, program and width×height buffer before render runs. When not dirty, the buffer recorded
 * earlier is returned as is.
 */
package ly.img.android.sdk.operator.preview;

import android.graphics.ColorMatrix;
import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramAdjust;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.sdk.models.state.ColorAdjustmentSettings;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.operator.export.ColorAdjustmentOperation;

public class GlAdjustOperation extends GlOperation {

    private GlShape shape;
    private GlProgramAdjust adjustProgram;
    private GlFrameBufferTexture frameBuffer;
    private ColorAdjustmentSettings settings;
    /**
     * Reused on every dirty render: generateColorMatrix fills it, so no new matrix is allocated
     * per frame.
     */
    private ColorMatrix colorMatrix = new ColorMatrix();

    @Override
    protected void onInit() {
        shape = new GlShape(GlShape.FULL_QUAD, true);
        adjustProgram = new GlProgramAdjust();
        frameBuffer = new GlFrameBufferTexture(width, height);
        // Linear sampling with clamped edges, so reads at the border don't wrap to the opposite
        // side.
        frameBuffer.setFilterAndWrap(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public GlTexture render(GlTexture source) {
        if (dirty) {
            // The flag is cleared before drawing. Until something sets it again, later frames skip
            // the shader and reuse the buffer.
            dirty = false;
            frameBuffer.startRecord();

            shape.enable(adjustProgram);
            // Setup program
            adjustProgram.setUniformImage(source);
            adjustProgram.setUniformShadow(settings.getShadow());
            adjustProgram.setUniformHighlight(settings.getHighlight());
            adjustProgram.setUniformSharpness(settings.getSharpness());
            adjustProgram.setUniformColorMatrix(ColorAdjustmentOperation.generateColorMatrix(settings, colorMatrix));

            // Draw
            GLES20.glDrawArrays(
                    GLES20.GL_TRIANGLE_STRIP, 0,
                    4);
            shape.disable(adjustProgram);
            frameBuffer.stopRecord();
        }
        // The buffer is returned even on frames that didn't redraw, so later passes keep seeing
        // the last result.
        return frameBuffer;
    }


    @Override
    public void onLoadState(StateHandler stateHandler) {
        settings = stateHandler.getSettingsModel(ColorAdjustmentSettings.class);
    }
}
