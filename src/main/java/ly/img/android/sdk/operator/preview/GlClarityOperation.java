/*
 * Applies the clarity pass of the preview. When the clarity in ColorAdjustmentSettings is nonzero
 * and dirty is set, it draws the source through the clarity shader into its own frame buffer. The
 * shader gets a texel size for neighbour sampling and a color matrix derived from clarity. At zero
 * clarity the source is returned unchanged and no draw happens.
 */
package ly.img.android.sdk.operator.preview;

import android.graphics.ColorMatrix;
import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramClarity;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.sdk.models.state.ColorAdjustmentSettings;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.operator.export.ColorAdjustmentOperation;

public class GlClarityOperation extends GlOperation {
    private GlShape shape;
    private GlProgramClarity clarityProgram;
    private GlFrameBufferTexture frameBuffer;
    private ColorAdjustmentSettings settings;
    /**
     * Rebuilt in place on each dirty draw.
     */
    private ColorMatrix colorMatrix = new ColorMatrix();

    @Override
    protected void onInit() {
        shape = new GlShape(GlShape.FULL_QUAD, true);
        clarityProgram = new GlProgramClarity();
        frameBuffer = new GlFrameBufferTexture(width, height);
        frameBuffer.setFilterAndWrap(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public GlTexture render(GlTexture source) {
        // dirty is not touched when clarity is zero, so a pending redraw survives until clarity
        // becomes nonzero.
        if (settings.getClarity() != 0) {
            if (dirty) {
                dirty = false;
                frameBuffer.startRecord();

                shape.enable(clarityProgram);
                // Setup program
                float clarity = settings.getClarity();
                colorMatrix.reset();
                // Contrast and saturation factors scale with clarity: 0.5 gives contrast -0.15 and
                // saturation 0.05; a negative clarity flips both signs.
                colorMatrix.postConcat(ColorAdjustmentOperation.createContrastMatrix(clarity * -0.3f));
                colorMatrix.postConcat(ColorAdjustmentOperation.createSaturationMatrix(clarity * 0.1f));

                clarityProgram.setUniformImage(source);
                // One pixel in texture units; for example, a width of 1080 gives about 0.000926.
                clarityProgram.setUniformTexelSize(1.0f / width, 1.0f / height);
                clarityProgram.setUniformClarity(clarity);
                clarityProgram.setUniformColorMatrix(colorMatrix);

                // Draw
                GLES20.glDrawArrays(
                        GLES20.GL_TRIANGLE_STRIP, 0,
                        4
                );
                shape.disable(clarityProgram);
                frameBuffer.stopRecord();
            }
            // The buffer replaces the source even on frames without a redraw, so the last clarity
            // result is reused.
            source = frameBuffer;
        }
        return source;
    }

    @Override
    public void onLoadState(StateHandler stateHandler) {
        settings = stateHandler.getSettingsModel(ColorAdjustmentSettings.class);
    }
}
