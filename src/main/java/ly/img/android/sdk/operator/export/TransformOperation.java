/*
 * Builds the transform step of the export chain. render composes a rotation about the center of
 * the full image rect with an optional horizontal mirror. It gives the inverse of that mapping to
 * the source request and fills the result region with the bitmap pulled from the preceding step.
 * The priority comes from getTransformPriority, so a subclass can change where the step sits.
 */
package ly.img.android.sdk.operator.export;

import android.graphics.Rect;

import java.math.BigDecimal;

import ly.img.android.sdk.models.chunk.RequestI;
import ly.img.android.sdk.models.chunk.RequestResultI;
import ly.img.android.sdk.models.chunk.ResultRegionI;
import ly.img.android.sdk.models.chunk.Transformation;
import ly.img.android.sdk.models.state.TransformSettings;
import ly.img.android.sdk.operator.Priority;

public class TransformOperation extends Operation<TransformSettings> {

    @Override
    protected Enum getPriority() {
        // Delegates to getTransformPriority so a subclass can override that method and return a
        // narrower Priority.
        return getTransformPriority();
    }

    public TransformOperation() {
        super(TransformSettings.class);
    }

    protected Priority getTransformPriority() {
        return Priority.TRANSFORM;
    }

    @Override
    protected String getId() {
        // The runtime class name is the id, so each subclass gets its own id without overriding
        // this method.
        return this.getClass().getName();
    }

    @Override
    protected RequestResultI render(final Operator operator, final TransformSettings settings, final ResultRegionI request) {
        RequestResultI result = request.getResult();
        RequestI input = request.getSourceRequest();
        final Rect fullRect = this.getFullRect(operator);
        Transformation mat = new Transformation();
        // Both the rotation and the mirror pivot on the full rect's center. For a rect 200 wide
        // the center x is 100, and the scale (-1, 1) moves a point at x 30 to x 170 while leaving
        // y unchanged.
        mat.postRotate(settings.getRotation(), fullRect.centerX(), fullRect.centerY());
        if (settings.isHorizontalFlipped()) {
            mat.postScale(-1, 1, fullRect.centerX(), fullRect.centerY());
        }

        // The inverted matrix goes on the input request, so the source is asked for the pixels
        // that land in this region after the rotation and flip.
        input.setTransformation(mat.createInverted());
        result.setBitmap(requestSource(operator, input).getBitmap());
        return result;
    }

    @Override
    public boolean isEnabled(TransformSettings settings) {
        // Always enabled; with zero rotation and no flip the matrix is the identity, and the
        // source passes through unchanged.
        return true;
    }

    @Override
    protected BigDecimal getFactor(Operator operator, TransformSettings settings) {
        // A factor of one.
        return new BigDecimal("1");
    }

    @Override
    public Rect getRect(Operator operator, float optimisationFactor) {
        return this.computeRect(operator, optimisationFactor);
    }
}
