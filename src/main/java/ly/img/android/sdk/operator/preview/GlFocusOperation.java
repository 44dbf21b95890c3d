/*
 * Renders the focus blur of the preview in radial or linear mode using three frame buffers: A
 * holds a copy of the source, B the first blur pass and C the second, which is returned. The copy
 * into A runs only when sourceDirty is set and the blur only when dirty is set. So changing the
 * focus doesn't recopy the source, and a frame with neither flag reuses C. The focus geometry
 * comes from FocusSettings scaled to the image rect of EditorShowState, both loaded in
 * onLoadState; in NO_FOCUS mode the source passes through.
 */
package ly.img.android.sdk.operator.preview;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramLinearBlur;
import ly.img.android.opengl.programs.GlProgramRadialBlur;
import ly.img.android.opengl.programs.GlProgramShapeDraw;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.sdk.models.state.EditorShowState;
import ly.img.android.sdk.models.state.FocusSettings;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.tools.FocusEditorTool;

public class GlFocusOperation extends GlOperation {
    private GlShape shape;
    private GlProgramShapeDraw shapeProgram;
    private EditorShowState showState;
    private FocusSettings settings;
    private GlProgramLinearBlur linearBlurProgram;
    private GlProgramRadialBlur radialBlurProgram;
    private GlFrameBufferTexture frameBufferA;
    private GlFrameBufferTexture frameBufferB;
    private GlFrameBufferTexture frameBufferC;

    /**
     * Reused to rotate the axis of the linear blur.
     */
    private Matrix matrix = new Matrix();

    @Override
    protected void onInit() {
        shape = new GlShape(GlShape.FULL_QUAD, true);
        shapeProgram = new GlProgramShapeDraw();
        linearBlurProgram = new GlProgramLinearBlur();
        radialBlurProgram = new GlProgramRadialBlur();

        frameBufferA = new GlFrameBufferTexture(width, height);
        frameBufferB = new GlFrameBufferTexture(width, height);
        frameBufferC = new GlFrameBufferTexture(width, height);


        // All three buffers request mipmapped linear minification and clamped edges, so blur taps
        // near the border reuse edge pixels instead of wrapping.
        frameBufferA.setFilterAndWrap(GLES20.GL_LINEAR_MIPMAP_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
        frameBufferB.setFilterAndWrap(GLES20.GL_LINEAR_MIPMAP_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
        frameBufferC.setFilterAndWrap(GLES20.GL_LINEAR_MIPMAP_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public GlTexture render(GlTexture source) {
        if (settings.getFocusMode() != FocusEditorTool.MODE.NO_FOCUS) {

            // The copy into A depends only on the source, so it is tracked apart from the focus
            // parameters.
            if (sourceDirty) {
                sourceDirty = false;

                frameBufferA.startRecord();

                shape.enable(shapeProgram);

                // Copy the source into the first frame buffer
                shapeProgram.setUniformImage(source);
                GLES20.glDrawArrays(
                        GLES20.GL_TRIANGLE_STRIP, 0,
                        4);
                shape.disable(shapeProgram);
                frameBufferA.stopRecord();
            }

            if (dirty) {
                dirty = false;

                // Only the image rect's size reaches createScaleContext; its on-screen offset is
                // dropped by the origin-based Rect.
                final Rect fullRect = showState.getImageRect();

                FocusSettings.ScaleContext scaleContext = settings.createScaleContext(new Rect(0, 0, fullRect.width(), fullRect.height()));

                // The blur radius scales with the shorter image side. For a 1000 by 800 image,
                // minSize is 40, so intensity 0.5 gives 1 + 40 × 0.5 = 21, and intensity 0 gives
                // 1.
                float minSize = Math.min(fullRect.width(), fullRect.height()) / 20f;

                if (settings.getFocusMode() == FocusEditorTool.MODE.RADIAL) {
                    // The gradient is passed as its start plus its width, the end minus the start.
                    renderRadialBlur(frameBufferA, fullRect, 1 + minSize * settings.getIntensity(),
                            scaleContext.getX(), scaleContext.getY(),
                            scaleContext.getGradientStart(),
                            scaleContext.getGradientEnd() - scaleContext.getGradientStart()
                    );
                } else if (settings.getFocusMode() == FocusEditorTool.MODE.LINEAR) {
                    renderLinearBlur(frameBufferA, fullRect, 1 + minSize * settings.getIntensity(),
                            scaleContext.getX(), scaleContext.getY(),
                            scaleContext.getAngle(),
                            scaleContext.getGradientStart(),
                            scaleContext.getGradientEnd() - scaleContext.getGradientStart()
                    );
                }
            }

            // C holds the blurred result and is returned even on frames that skipped both redraws.
            source = frameBufferC;
        }
        return source;
    }

    @Override
    public void onLoadState(StateHandler stateHandler) {
        showState = stateHandler.getStateModel(EditorShowState.class);
        settings = stateHandler.getSettingsModel(FocusSettings.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs the radial blur in two passes that share every uniform except delta and input. Source
     * to B uses delta (0.5, 0.5), then B to C uses (-0.5, 0.5), two perpendicular directions. The
     * shape stays enabled across both passes and is disabled once at the end.
     */
    protected void renderRadialBlur(GlTexture source, Rect rect,
                                    float blurSize,
                                    float centerX, float centerY,
                                    float gradientA, float gradientDif
    ) {
        shape.enable(radialBlurProgram);
        radialBlurProgram.setUniformGradientStart(gradientA);
        radialBlurProgram.setUniformCenter(centerX, centerY);
        radialBlurProgram.setUniformBlurRadius(blurSize);
        radialBlurProgram.setUniformGradientSize(gradientDif);
        radialBlurProgram.setUniformSize(rect.width(), rect.height());

        // Two passes: the first into frame buffer B, the second from B into C
        frameBufferB.startRecord();
        radialBlurProgram.setUniformDelta(0.5f, 0.5f);
        radialBlurProgram.setUniformImage(source);
        GLES20.glDrawArrays(
                GLES20.GL_TRIANGLE_STRIP, 0,
                4);
        frameBufferB.stopRecord();

        frameBufferC.startRecord();
        radialBlurProgram.setUniformDelta(-0.5f, 0.5f);
        radialBlurProgram.setUniformImage(frameBufferB);
        GLES20.glDrawArrays(
                GLES20.GL_TRIANGLE_STRIP, 0,
                4);
        frameBufferC.stopRecord();


        shape.disable(radialBlurProgram);
    }

    /**
     * Uses the same two-pass scheme into B and then C, with a linear program. This program also
     * receives a focus line: two points 1000 units left and right of the center are rotated by
     * angle around it, and those ends give the line's start and end.
     */
    protected void renderLinearBlur(GlTexture source, Rect rect,
                                    float blurSize,
                                    float centerX, float centerY, float angle,
                                    float gradientA, float gradientDif
    ) {
        shape.enable(linearBlurProgram);

        linearBlurProgram.setUniformGradientStart(gradientA);

        // With center (300, 200) and angle 90, the points rotate to (300, -800) and (300, 1200), a
        // vertical line through the center.
        float[] points = new float[]{centerX - 1000, centerY,
                centerX + 1000, centerY};


        matrix.setRotate(angle, centerX, centerY);
        matrix.mapPoints(points);
        linearBlurProgram.setUniformStart(points[0], points[1]);
        linearBlurProgram.setUniformEnd(points[2], points[3]);

        linearBlurProgram.setUniformBlurRadius(blurSize);
        linearBlurProgram.setUniformGradientSize(gradientDif);
        linearBlurProgram.setUniformSize(rect.width(), rect.height());

        // The first pass writes the blurred source into B.
        frameBufferB.startRecord();
        linearBlurProgram.setUniformDelta(-0.5f, 0.5f);
        linearBlurProgram.setUniformDelta(0.5f, 0.5f);
        linearBlurProgram.setUniformImage(source);
        GLES20.glDrawArrays(
                GLES20.GL_TRIANGLE_STRIP, 0,
                4);
        frameBufferB.stopRecord();

        // The second pass reads B with delta (-0.5, 0.5) and writes C, the buffer that render
        // returns.
        frameBufferC.startRecord();
        linearBlurProgram.setUniformDelta(-0.5f, 0.5f);
        linearBlurProgram.setUniformImage(frameBufferB);
        GLES20.glDrawArrays(
                GLES20.GL_TRIANGLE_STRIP, 0,
                4);
        frameBufferC.stopRecord();

        shape.disable(linearBlurProgram);
    }
}
