package ly.img.android.sdk.operator.preview;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlShape;
import ly.img.android.opengl.programs.GlProgram3DLut;
import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.opengl.textures.GlImageTexture;
import ly.img.android.opengl.textures.GlTexture;
import ly.img.android.sdk.filter.LutColorFilter;
import ly.img.android.sdk.models.config.interfaces.ImageFilterInterface;
import ly.img.android.sdk.models.state.FilterSettings;
import ly.img.android.sdk.models.state.manager.StateHandler;

/**
 * Preview pass that applies a 3D LUT colour filter. Any filter that is not a LutColorFilter leaves
 * the source untouched.
 */
public class GlFilterOperation extends GlOperation {
    private GlShape shape;
    private GlProgram3DLut lutProgram;
    private GlFrameBufferTexture frameBuffer;
    private GlImageTexture lutTexture;
    private LutColorFilter lutFilter = null;
    private FilterSettings settings;

    @Override
    protected void onInit() {
        shape = new GlShape(GlShape.FULL_QUAD, true);
        lutProgram = new GlProgram3DLut();
        lutTexture = new GlImageTexture();
        frameBuffer = new GlFrameBufferTexture(width, height);
        // Nearest sampling keeps lookups from blending neighbouring LUT texels.
        lutTexture.setFilterAndWrap(GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE);
        frameBuffer.setFilterAndWrap(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);

    }

    @Override
    public GlTexture render(GlTexture source) {

        ImageFilterInterface filterInterface = settings.getFilter();
        // If a new ColorFilter was set
        if (lutFilter == null || !lutFilter.equals(filterInterface)) {
            // If the filter is a Lut filter
            if (filterInterface instanceof LutColorFilter) {
                // Save it
                lutFilter = (LutColorFilter) filterInterface;
                // Upload image to GPU as a Texture
                lutTexture.setBitmap(lutFilter.getLutBitmap());
                // Marks the output stale so the new LUT is drawn even if the source itself did not
                // change.
                dirty = true;
            } else {
                // Reset the filter
                lutFilter = null;
            }
        }

        //Renders the Filter stuff to a second FrameBuffer if we needed
        if (dirty && lutFilter != null) {
            dirty = false;
            frameBuffer.startRecord();

            // Drawing the current image to the second frame buffer.
            lutProgram.setExternalTexture(source.isExternalTexture());
            shape.enable(lutProgram);

            // Setup program
            lutProgram.setUniformTextureSize(lutFilter.getTextureSize());
            lutProgram.setUniformHorizontalTileCount(lutFilter.getHorizontalTileCount());
            lutProgram.setUniformVerticalTileCount(lutFilter.getVerticalTileCount());
            // Intensity is read from settings on each redraw. Changing it alone redraws only once
            // dirty is set.
            lutProgram.setUniformIntensity(settings.getIntensity());
            lutProgram.setUniformImage(source);
            lutProgram.setUniformLutTexture(lutTexture);

            // Draw
            GLES20.glDrawArrays(
                    GLES20.GL_TRIANGLE_STRIP, 0,
                    4);
            shape.disable(lutProgram);
            frameBuffer.stopRecord();

        }

        // Returns the source texture is no filter is selected or the filtered texture drawen in the beforehand process
        return lutFilter != null ? frameBuffer : source;
    }


    @Override
    public void onLoadState(StateHandler stateHandle) {
        settings = stateHandle.getSettingsModel(FilterSettings.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
