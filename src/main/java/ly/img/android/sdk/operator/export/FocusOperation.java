/*
 * Renders a focus blur over the requested region with a RenderScript kernel. render first decides
 * how many downsampled levels to use from the blur strength and the full image's shorter side. For
 * each level it requests the padded source region at sample size 2^level, blurs it in two diagonal
 * passes and keeps the allocation. A final merge kernel then combines all levels into the
 * chunk-sized output, using the focus point or focus line. The matrix and the lazily created
 * script are instance state, and render's synchronization serializes access to them; the script is
 * destroyed after each blurred render and rebuilt on the next.
 */
package ly.img.android.sdk.operator.export;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Float2;
import android.support.v8.renderscript.RenderScript;

import java.math.BigDecimal;

import ly.img.android.PESDK;
import ly.img.android.ScriptC_render_blur;
import ly.img.android.sdk.models.chunk.RequestI;
import ly.img.android.sdk.models.chunk.RequestResultI;
import ly.img.android.sdk.models.chunk.ResultRegionI;
import ly.img.android.sdk.models.chunk.SourceRequestAnswerI;
import ly.img.android.sdk.models.state.FocusSettings;
import ly.img.android.sdk.operator.Priority;
import ly.img.android.sdk.tools.FocusEditorTool;
import ly.img.android.sdk.utils.Trace;

public class FocusOperation extends Operation<FocusSettings> {
    /**
     * Reused to rotate the endpoints of the linear focus line; only touched inside render.
     */
    private Matrix matrix = new Matrix();
    /**
     * Created on demand by getBlurScript and set back to null after each blurred render.
     */
    private ScriptC_render_blur blurScript;
    private final RenderScript renderScript = PESDK.getAppRsContext();

    public FocusOperation() {
        super(FocusSettings.class);
    }

    @Override
    protected Priority getPriority() {
        return Priority.FOCUS;
    }

    @Override
    protected String getId() {
        return getClass().getName();
    }


    /**
     * Lazily creates the blur kernel on the shared RenderScript context; render must fetch it
     * through here because the field is cleared after use.
     */
    private ScriptC_render_blur getBlurScript() {
        if (blurScript == null) {
            blurScript = new ScriptC_render_blur(renderScript);
        }
        return blurScript;
    }

    @Override
    protected synchronized RequestResultI render(Operator operator, FocusSettings focusSettings, ResultRegionI resultRegion) {
        RequestResultI result = resultRegion.getResult();
        // Without a focus mode, or at zero intensity, the source region passes through unblurred
        // and no RenderScript work is done.
        if (focusSettings.getMode() == FocusEditorTool.MODE.NO_FOCUS || focusSettings.getIntensity() == 0) {
            result.setBitmap(requestSource(operator, resultRegion.getRequest()).getBitmap());
            return result;
        }


        // Geometry comes from the full image, not the requested chunk, so the blur radius and
        // focus position do not depend on which chunk is rendered.
        final Rect originalRect = getFullRect(operator);
        final FocusSettings.ScaleContext scaleContext = focusSettings.createScaleContext(new Rect(0, 0, originalRect.width(), originalRect.height()));
        final float originalDiff = Math.min(originalRect.width(), originalRect.height());
        // f is a twentieth of the shorter image side, e.g. a 3000 px short side gives f = 150.
        final float f = originalDiff / 20.0F;


        final int maxLod;
        {
            // maxLod ends as the highest level l (0..10) at which the short side divided by 2^l
            // still exceeds 512. For 3000, the values 3000, 1500 and 750 qualify, so maxLod = 2.
            // If the short side is 512 or less, no level qualifies and maxLod stays 11.
            int maxLodFound = 11;
            for (int l = 0; l < 11; l++) {
                float q = (float) Math.pow(2, l);
                if ((originalDiff) / q > 512) {
                    maxLodFound = l;
                }
            }
            maxLod = maxLodFound;
        }

        if (focusSettings.getMode() == FocusEditorTool.MODE.RADIAL || focusSettings.getMode() == FocusEditorTool.MODE.LINEAR) {
            final RequestI lodRequest = resultRegion.getRequest();

            final Rect request = new Rect();
            request.set(resultRegion.getRequestRect());

            // Blur radius in full-resolution pixels, e.g. intensity 0.5 with f = 150 gives r = 76.
            final float r = focusSettings.getIntensity() * f + 1;

            final float ax = scaleContext.getX();
            final float ay = scaleContext.getY();

            final float degrees = scaleContext.getAngle();
            final float p = scaleContext.getInnerRadius();
            final float pDiff = scaleContext.getOuterRadius() - scaleContext.getInnerRadius();
            // The level count grows with the square root of r/15 and is capped by maxLod. r = 76
            // gives ceil(sqrt(5.07)) = 3, then min(3, 2) = 2 in the 3000 px example.
            final int lodCount = Math.min((int) Math.ceil(Math.sqrt(r / 15f)), maxLod);

            // Offset from the chunk's origin to the full image's origin, used to place the image
            // inside each level's bitmap.
            final int loadOffsetX = originalRect.left - request.left;
            final int loadOffsetY = originalRect.top - request.top;

            // Twelve slots match the kernel's twelve region inputs. Only 0..lodCount are filled;
            // unused slots keep null allocations, zero sizes and zero offsets and scales.
            final Allocation[] regions = new Allocation[12];
            final Bitmap[] regionBitmaps = new Bitmap[12];
            final float[] regWidth = new float[12];
            final float[] regHeight = new float[12];
            final float[] regOffSetX = new float[12];
            final float[] regOffSetY = new float[12];
            final Float2[] regSize = new Float2[12];
            for (int s = 0; s < 12; s++) {
                regSize[s] = new Float2(0, 0);
            }

            final ScriptC_render_blur blurScript = getBlurScript();
            {
                // Initial values; each pass overrides the per-level ones below.
                blurScript.setLodRadius(5);
                blurScript.setLodCount(lodCount);
                blurScript.setInnerRadius(p);
                blurScript.setBlurRadius(r);
                blurScript.setGradientSize(pDiff);
            }

            // The progress total is 2^lodCount + 1, and each level reports 2^(lodCount-lod-1).
            // lodCount 2 gives a total of 5 and reports 2, 1 and 0; the last exponent is -1 and
            // truncates to 0.
            final int progressMax = (int) Math.pow(2, lodCount) + 1;

            //// Process blurred regions
            final int maxLodRadius = 5;


            // Levels 0 through lodCount inclusive, so lodCount + 1 blurred copies at halving
            // resolutions.
            for (int lod = 0; lod <= lodCount; lod++) {

                if (lod == lodCount) {
                    // Coarsest level only: its sampling radius is r scaled to that level, with a
                    // minimum of 5, e.g. max(round(76 / 4), 5) = 19.
                    blurScript.setLodRadius(Math.max(Math.round(r / (float) Math.pow(2, lodCount)), maxLodRadius));
                }

                final int lodFactor = (int) Math.pow(2, lod);
                // The request obtained from resultRegion is reconfigured with a new sample size
                // and rect on every pass.
                lodRequest.setSampleSize(lodFactor);

                final int invertProgress = (int) Math.pow(2, lodCount - lod - 1);
                reportProgress(operator, 2, progressMax, invertProgress);

                final Rect requestRegion = new Rect(request);

                // Pads each side by 5 level pixels (5·2^lod full-resolution pixels), giving the
                // blur neighbours beyond the chunk edge. Each side is clamped so the padded rect
                // stays inside the full image: a chunk 4 px from the left edge gets offSetX = 4
                // instead of 10 at lod 1.
                int offSetY = maxLodRadius * lodFactor;
                int offSetX = maxLodRadius * lodFactor;
                int offSetRight = maxLodRadius * lodFactor;
                int offSetBottom = maxLodRadius * lodFactor;

                if (requestRegion.left - offSetX < originalRect.left) {
                    offSetX = Math.min(requestRegion.left - originalRect.left, offSetX);
                }
                if (requestRegion.top - offSetY < originalRect.top) {
                    offSetY = Math.min(requestRegion.top - originalRect.top, offSetY);
                }
                if (requestRegion.right + offSetRight > originalRect.right) {
                    offSetRight = Math.min(originalRect.right - requestRegion.right, offSetRight);
                }
                if (requestRegion.bottom + offSetBottom > originalRect.bottom) {
                    offSetBottom = Math.min(originalRect.bottom - requestRegion.bottom, offSetBottom);
                }

                // Stored as raw pixel values first; they are normalized after the padding is
                // applied.
                regWidth[lod] = requestRegion.width();
                regHeight[lod] = requestRegion.height();
                regOffSetX[lod] = offSetX;
                regOffSetY[lod] = offSetY;

                requestRegion.top -= offSetY;
                requestRegion.left -= offSetX;
                requestRegion.right += offSetRight;
                requestRegion.bottom += offSetBottom;

                // Normalized by the padded size minus one level step. A 100 px chunk padded by 10
                // on each side at lod 1 gives 100 / 118 ≈ 0.85 and an offset of 10 / 118 ≈ 0.085;
                // these become the region scale and offset in the merge.
                regWidth[lod] /= requestRegion.width() - lodFactor;
                regHeight[lod] /= requestRegion.height() - lodFactor;
                regOffSetX[lod] /= requestRegion.width() - lodFactor;
                regOffSetY[lod] /= requestRegion.height() - lodFactor;

                // Converts the padded rect into this level's sampled coordinates; integer division
                // rounds toward zero.
                requestRegion.top /= lodFactor;
                requestRegion.left /= lodFactor;
                requestRegion.right /= lodFactor;
                requestRegion.bottom /= lodFactor;

                lodRequest.setRect(requestRegion);
                SourceRequestAnswerI sourceAnswer = requestSource(operator, lodRequest);
                Bitmap bitmap = sourceAnswer.getBitmap();

                // output is only the target of the first pass; the level's final result ends up
                // back in rsInput and bitmap.
                Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Allocation rsInput = Allocation.createFromBitmap(renderScript, bitmap);
                Allocation rsBufferOut = Allocation.createFromBitmap(renderScript, output);

                {
                    // The size is given as the last pixel index: width - 1 by height - 1.
                    regSize[lod] = new Float2(bitmap.getWidth() - 1, bitmap.getHeight() - 1);
                    blurScript.setImageSize(regSize[lod]);


                    // Position of the full image's origin relative to the padded rect, in
                    // full-resolution pixels, then scaled down to this level.
                    int rx = loadOffsetX + offSetX;
                    int ry = loadOffsetY + offSetY;
                    blurScript.setImageOffset(new Float2((float) rx / lodFactor, (float) ry / lodFactor));


                    if (focusSettings.getMode() == FocusEditorTool.MODE.LINEAR) {
                        blurScript.setMode(1);
                        // Linear mode: the focus line is the horizontal line through (ax, ay)
                        // rotated by degrees. Its endpoints, 1000 px either side, are mapped and
                        // then scaled to this level.
                        this.matrix.setRotate(degrees, ax, ay);
                        float[] points = new float[]{
                                ax - 1000, ay,
                                ax + 1000, ay
                        };
                        matrix.mapPoints(points);
                        blurScript.setPointA(new Float2(
                                points[0] / lodFactor,
                                points[1] / lodFactor
                        ));
                        blurScript.setPointB(new Float2(
                                points[2] / lodFactor,
                                points[3] / lodFactor
                        ));
                    } else {
                        // Radial mode only needs the centre point.
                        blurScript.setMode(0);
                        blurScript.setPointA(new Float2(
                                ax / lodFactor,
                                ay / lodFactor
                        ));
                    }

                    blurScript.setLod(lod);
                    blurScript.setLodFactor(lodFactor);
                    blurScript.setBlurRadius(r);
                    // Inner radius and gradient width are scaled to this level's pixels, while r
                    // stays in full-resolution units.
                    blurScript.setInnerRadius(p / lodFactor);
                    blurScript.setGradientSize(pDiff / lodFactor);
                }


                // Two passes along opposite diagonals. The first reads rsInput into rsBufferOut;
                // the second reads that back into rsInput, so the blurred level ends in rsInput
                // and bitmap.
                blurScript.setDirection(new Float2(.5f, .5f));
                blurScript.setInput(rsInput);
                blurScript.setOutput(rsBufferOut);
                blurScript.forEachBlur(rsBufferOut);
                rsBufferOut.syncAll(Allocation.USAGE_SCRIPT);
                rsBufferOut.copyTo(output);

                blurScript.setDirection(new Float2(-.5f, .5f));
                blurScript.setInput(rsBufferOut);
                blurScript.setOutput(rsInput);
                blurScript.forEachBlur(rsInput);
                rsInput.syncAll(Allocation.USAGE_SCRIPT);
                rsInput.copyTo(bitmap);


                // Kept alive for the merge and released in the final cleanup loop.
                regionBitmaps[lod] = bitmap;
                regions[lod] = rsInput;

                // cleanup some ram
                rsBufferOut.destroy();
                output.recycle();

            }

            ////////////////////////////////////////////////////////////////////////////////////////
            //// Merge down
            ////////////////////////////////////////////////////////////////////////////////////////

            Bitmap outputBitmap = Bitmap.createBitmap(request.width(), request.height(), Bitmap.Config.ARGB_8888);
            // The output covers exactly the requested chunk, without padding.
            Allocation rsOutAlloc = Allocation.createFromBitmap(renderScript, outputBitmap);

            {
                // Merge parameters are reset to full-resolution, chunk-relative values, overriding
                // whatever the last level pass left in the script.
                blurScript.setImageSize(new Float2(request.width() - 1, request.height() - 1));
                if (focusSettings.getMode() == FocusEditorTool.MODE.LINEAR) {
                    blurScript.setMode(1);
                    this.matrix.setRotate(degrees, ax, ay);
                    float[] points = new float[]{
                            ax - 1000, ay,
                            ax + 1000, ay,
                    };
                    matrix.mapPoints(points);
                    blurScript.setPointA(new Float2(
                            points[0],
                            points[1]
                    ));
                    blurScript.setPointB(new Float2(
                            points[2],
                            points[3]
                    ));
                } else {
                    blurScript.setMode(0);
                    blurScript.setPointA(new Float2(
                            ax,
                            ay
                    ));
                }
                blurScript.setLodCount(lodCount);
                blurScript.setInnerRadius(p);
                blurScript.setBlurRadius(r);
                blurScript.setGradientSize(pDiff);

                // Image origin relative to the unpadded chunk, unlike the padded offsets used per
                // level.
                blurScript.setImageOffset(new Float2(loadOffsetX, loadOffsetY));


                // All twelve slots are passed; slots above lodCount hold null allocations and zero
                // sizes, offsets and scales.
                blurScript.setRegion0(regions[0]);
                blurScript.setRegion1(regions[1]);
                blurScript.setRegion2(regions[2]);
                blurScript.setRegion3(regions[3]);
                blurScript.setRegion4(regions[4]);
                blurScript.setRegion5(regions[5]);
                blurScript.setRegion6(regions[6]);
                blurScript.setRegion7(regions[7]);
                blurScript.setRegion8(regions[8]);
                blurScript.setRegion9(regions[9]);
                blurScript.setRegion10(regions[10]);
                blurScript.setRegion11(regions[11]);

                blurScript.setRegionSize0(regSize[0]);
                blurScript.setRegionSize1(regSize[1]);
                blurScript.setRegionSize2(regSize[2]);
                blurScript.setRegionSize3(regSize[3]);
                blurScript.setRegionSize4(regSize[4]);
                blurScript.setRegionSize5(regSize[5]);
                blurScript.setRegionSize6(regSize[6]);
                blurScript.setRegionSize7(regSize[7]);
                blurScript.setRegionSize8(regSize[8]);
                blurScript.setRegionSize9(regSize[9]);
                blurScript.setRegionSize10(regSize[10]);
                blurScript.setRegionSize11(regSize[11]);

                blurScript.setRegionOffset0(new Float2(regOffSetX[0], regOffSetY[0]));
                blurScript.setRegionOffset1(new Float2(regOffSetX[1], regOffSetY[1]));
                blurScript.setRegionOffset2(new Float2(regOffSetX[2], regOffSetY[2]));
                blurScript.setRegionOffset3(new Float2(regOffSetX[3], regOffSetY[3]));
                blurScript.setRegionOffset4(new Float2(regOffSetX[4], regOffSetY[4]));
                blurScript.setRegionOffset5(new Float2(regOffSetX[5], regOffSetY[5]));
                blurScript.setRegionOffset6(new Float2(regOffSetX[6], regOffSetY[6]));
                blurScript.setRegionOffset7(new Float2(regOffSetX[7], regOffSetY[7]));
                blurScript.setRegionOffset8(new Float2(regOffSetX[8], regOffSetY[8]));
                blurScript.setRegionOffset9(new Float2(regOffSetX[9], regOffSetY[9]));
                blurScript.setRegionOffset10(new Float2(regOffSetX[10], regOffSetY[10]));
                blurScript.setRegionOffset11(new Float2(regOffSetX[11], regOffSetY[11]));

                blurScript.setRegionScale0(new Float2(regWidth[0], regHeight[0]));
                blurScript.setRegionScale1(new Float2(regWidth[1], regHeight[1]));
                blurScript.setRegionScale2(new Float2(regWidth[2], regHeight[2]));
                blurScript.setRegionScale3(new Float2(regWidth[3], regHeight[3]));
                blurScript.setRegionScale4(new Float2(regWidth[4], regHeight[4]));
                blurScript.setRegionScale5(new Float2(regWidth[5], regHeight[5]));
                blurScript.setRegionScale6(new Float2(regWidth[6], regHeight[6]));
                blurScript.setRegionScale7(new Float2(regWidth[7], regHeight[7]));
                blurScript.setRegionScale8(new Float2(regWidth[8], regHeight[8]));
                blurScript.setRegionScale9(new Float2(regWidth[9], regHeight[9]));
                blurScript.setRegionScale10(new Float2(regWidth[10], regHeight[10]));
                blurScript.setRegionScale11(new Float2(regWidth[11], regHeight[11]));

            }


            Trace.log("Blur", "merge lod's");
            // A single merge pass runs over the chunk-sized output allocation and reads every
            // region set above.
            blurScript.forEachMerge(rsOutAlloc);


            rsOutAlloc.syncAll(Allocation.USAGE_SCRIPT);
            rsOutAlloc.copyTo(outputBitmap);

            //// Clean up
            for (int i = 0; i <= lodCount; i++) {
                regions[i].destroy();
                regionBitmaps[i].recycle();
            }
            rsOutAlloc.destroy();


            // The kernel is destroyed after each blurred render; getBlurScript creates a new one
            // on the next call.
            this.blurScript.destroy();
            this.blurScript = null;

            result.setBitmap(outputBitmap);
        } else {
            // Any other mode yields a null bitmap.
            result.setBitmap(null);
        }

        return result;
    }

    @Override
    public boolean isEnabled(FocusSettings filterSettings) {
        return true;

    }

    @Override
    protected BigDecimal getFactor(Operator operator, FocusSettings focusSettings) {
        // Fixed at 3 regardless of settings.
        return new BigDecimal("3");
    }

    @Override
    protected BigDecimal getMaxFactor(Operator operator) {
        // Twice the base class's maximum factor, computed by adding it to itself.
        return (super.getMaxFactor(operator)).add(super.getMaxFactor(operator));
    }

    @Override
    public Rect getRect(Operator operator, float scale) {
        // The output rect is the base computeRect result, so the blur keeps the image size.
        return computeRect(operator, scale);
    }
}
