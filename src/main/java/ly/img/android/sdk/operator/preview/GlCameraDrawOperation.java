/*
 * Draws a texture as a full-screen quad. When isFinal is set the drawing goes into the supplied
 * frame buffer; otherwise it goes to whatever target is bound. Each render writes four corner
 * positions into the interleaved x, y, u, v array and uploads it, leaving the texture coordinates
 * fixed, so the texture's top left lands at the screen's top left. The frame buffer is returned
 * only in the final case, otherwise null.
 */
package ly.img.android.sdk.operator.preview;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgramShapeDraw;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.sdk.models.state.manager.StateHandler;

public class GlCameraDrawOperation extends GlScreenOperation {
    private GlShape shape;
    private GlProgramShapeDraw shapeProgram;

    // Interleaved x, y, u, v per vertex
    private float[] vertexCoords = {
            -1.0f, 1.0f, 0.0f, 0.0f,   // top left
            -1.0f, -1.0f, 0.0f, 1.0f,   // bottom left
            1.0f, 1.0f, 1.0f, 0.0f,   // top right
            1.0f, -1.0f, 1.0f, 1.0f,   // bottom right
    };

    /**
     * Scratch positions as x, y pairs in strip order: top left, bottom left, top right, bottom
     * right.
     */
    private float[] vertices = new float[8];

    @Override
    protected void onInit() {
        shape = new GlShape(vertexCoords, false);
        shapeProgram = new GlProgramShapeDraw();
    }

    @Override
    public GlTexture render(GlTexture source, boolean isFinal, GlFrameBufferTexture frameBufferTexture) {
        // Only in the final case is the output recorded into the caller's buffer.
        if (isFinal) {
            frameBufferTexture.startRecord();
        }

        // The program must be told whether the source is an external texture, because that changes
        // how it samples.
        shapeProgram.setExternalTexture(source.isExternalTexture());

        vertices[0] = -1.0f;
        vertices[1] = 1.0f;
        vertices[2] = -1.0f;
        vertices[3] = -1.0f;
        vertices[4] = 1.0f;
        vertices[5] = 1.0f;
        vertices[6] = 1.0f;
        vertices[7] = -1.0f;

        // Copy the positions into the interleaved array, leaving the texture coordinates untouched
        vertexCoords[0] = vertices[0];

        // Each vertex has a stride of four floats, so positions sit at indices 0-1, 4-5, 8-9 and
        // 12-13, and u, v sit at the two indices after each pair.
        vertexCoords[1] = vertices[1];
        vertexCoords[4] = vertices[2];

        vertexCoords[5] = vertices[3];
        vertexCoords[8] = vertices[4];

        vertexCoords[9] = vertices[5];
        vertexCoords[12] = vertices[6];

        vertexCoords[13] = vertices[7];
        shape.setInterleavedData(vertexCoords);

        shape.enable(shapeProgram);

        shapeProgram.setUniformImage(source);
        // Draw
        GLES20.glDrawArrays(
                GLES20.GL_TRIANGLE_STRIP, 0,
                4);
        shape.disable(shapeProgram);

        if (isFinal) {
            frameBufferTexture.stopRecord();
        } else {
            // A null return tells the caller that nothing was recorded into a buffer.
            frameBufferTexture = null;
        }

        return frameBufferTexture;
    }

    /**
     * Reads no state; the quad depends only on the source texture.
     */
    @Override
    public void onLoadState(StateHandler stateHandler) {

    }
}
