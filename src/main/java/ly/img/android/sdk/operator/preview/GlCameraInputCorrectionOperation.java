/*
 * Corrects the raw camera preview for orientation, mirroring and aspect before later passes. It
 * rotates and flips the texture coordinates, fits the quad to the preview's aspect inside the
 * width×height output, and draws into its own frame buffer. The geometry is cached in lastAspect,
 * lastOrientation and lastMirrored, and is rebuilt only when one of them changes and a preview
 * size is known. onInit fetches the Camera singleton that render queries every frame.
 */
package ly.img.android.sdk.operator.preview;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;

import ly.img.android.acs.Camera;
import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramShapeDraw;
import ly.img.android.opengl.textures.GlCameraTexture;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.sdk.models.chunk.RelativeRectFast;
import ly.img.android.sdk.models.state.manager.StateHandler;

public class GlCameraInputCorrectionOperation extends GlOperation {

    /**
     * Reference texture coordinates in strip order. They are copied into texCoords before each
     * rebuild, so rotations never stack onto earlier ones.
     */
    private static final float[] defaultTexCoords = {
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f};
    private GlShape shape;
    private Camera camera;
    private GlProgramShapeDraw shapeProgram;
    private GlFrameBufferTexture frameBuffer;
    private float[] vertexCoords = {
            -1.0f, 1.0f,   // top left
            -1.0f, -1.0f,   // bottom left
            1.0f, 1.0f,   // top right
            1.0f, -1.0f,   // bottom right
    };

    private float[] texCoords = new float[]{
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f};

    private Matrix matrix = new Matrix();
    /**
     * These start as -1, so the first frame with a positive aspect always triggers a rebuild.
     */
    private int lastOrientation = -1;
    private float lastAspect = -1;
    private boolean lastMirrored = false;

    @Override
    protected void onInit() {
        camera = Camera.getInstance();

        shape = new GlShape(GlShape.FULL_QUAD, false);
        shapeProgram = new GlProgramShapeDraw();
        frameBuffer = new GlFrameBufferTexture(width, height);
        frameBuffer.setFilterAndWrap(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public void onLoadState(StateHandler stateHandler) {

    }

    @Override
    public GlTexture render(GlTexture source) {
        frameBuffer.startRecord();


        // Only a GlCameraTexture switches the program into external-texture mode.
        if (source instanceof GlCameraTexture) {
            shapeProgram.setExternalTexture(true);
        }

        Camera.Size size = camera.getPreviewSize();
        int orientation = camera.getOrientation();

        float aspect = -1;
        if (size != null) {
            // The aspect is width over height; for example, 1920 by 1080 gives about 1.778.
            aspect = (float) size.width / (float) size.height;
        }

        boolean mirrored = camera.isMirrored();
        // Recompute the coordinates only when the camera geometry changed
        if (lastAspect != aspect || lastOrientation != orientation || lastMirrored != mirrored) {
            // Without a preview size, the cached values stay untouched, so the comparison fires
            // again on the next frame.
            if (size != null) {
                lastMirrored = mirrored;
                lastAspect = aspect;
                lastOrientation = orientation;
                System.arraycopy(defaultTexCoords, 0, texCoords, 0, defaultTexCoords.length);

                matrix.reset();
                // Rotation is about the texture center (0.5, 0.5), and the y flip pivots there
                // too. With orientation 90 and no mirroring, (0, 0) rotates to (1, 0) and then
                // flips to (1, 1); mirroring also negates x, giving (0, 1).
                matrix.postRotate(orientation, 0.5f, 0.5f);
                matrix.postScale(mirrored ? -1 : 1, -1, 0.5f, 0.5f);
                matrix.mapPoints(texCoords);

                matrix.reset();
                // The preview size, with its two sides swapped, is fitted centered inside the
                // width×height output and expressed within the -1..1 rect.
                RectF vertexRect = RelativeRectFast.createCentered(size.height, size.width, width, height)
                        .getRectF(new Rect(-1, -1, 1, 1));

                vertexCoords[0] = vertexRect.left;
                // The corners follow the same strip order as texCoords: left at index 0 and 2,
                // right at index 4 and 6, with alternating y edges.
                vertexCoords[1] = vertexRect.bottom;
                vertexCoords[2] = vertexRect.left;
                vertexCoords[3] = vertexRect.top;
                vertexCoords[4] = vertexRect.right;
                vertexCoords[5] = vertexRect.bottom;
                vertexCoords[6] = vertexRect.right;
                vertexCoords[7] = vertexRect.top;

                matrix.mapPoints(vertexCoords);

                // Uploaded only on a rebuild; on the other frames the shape keeps the last vertex
                // data.
                shape.setVertexData(vertexCoords, texCoords);
            }
        }

        shape.enable(shapeProgram);

        shapeProgram.setUniformImage(source);
        GLES20.glDrawArrays(
                GLES20.GL_TRIANGLE_STRIP, 0,
                4);
        shape.disable(shapeProgram);

        frameBuffer.stopRecord();

        // The corrected image is returned as the input for later passes.
        return frameBuffer;
    }


}
