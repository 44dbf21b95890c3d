/*
 * Applies the image filter chosen in FilterSettings to the region it is asked to render. render
 * pulls the pixels of the previous stage through requestSource and either filters them or passes
 * them on unchanged. The output rectangle is the base computeRect result, so the image size stays
 * the same.
 */
package ly.img.android.sdk.operator.export;

import android.graphics.Rect;

import java.math.BigDecimal;

import ly.img.android.sdk.filter.NoneImageFilter;
import ly.img.android.sdk.models.chunk.RequestResultI;
import ly.img.android.sdk.models.chunk.ResultRegionI;
import ly.img.android.sdk.models.chunk.SourceRequestAnswerI;
import ly.img.android.sdk.models.config.interfaces.ImageFilterInterface;
import ly.img.android.sdk.models.state.FilterSettings;
import ly.img.android.sdk.operator.Priority;

public class FilterOperation extends Operation<FilterSettings> {

    public FilterOperation() {
        super(FilterSettings.class);
    }

    @Override
    protected Priority getPriority() {
        return Priority.FILTER;
    }

    @Override
    protected String getId() {
        return getClass().getName();
    }

    @Override
    public synchronized RequestResultI render(Operator operator, FilterSettings filterSettings, ResultRegionI resultRegion) {
        SourceRequestAnswerI sourceAnswer = requestSource(operator, resultRegion.getRequest());
        RequestResultI result = resultRegion.getResult();

        ImageFilterInterface ifi = filterSettings.getFilter();
        // NoneImageFilter means no filtering: the source bitmap itself goes into the result, and
        // prepare and apply are skipped.
        if (!(ifi instanceof NoneImageFilter)) {
            // prepare runs before every apply, and intensity and render mode are passed through to
            // the filter.
            ifi.prepare();
            result.setBitmap(ifi.apply(sourceAnswer.getBitmap(), filterSettings.getIntensity(), resultRegion.getRenderMode()));
        } else {
            result.setBitmap(sourceAnswer.getBitmap());
        }


        return result;
    }

    @Override
    public boolean isEnabled(FilterSettings filterSettings) {
        // Enabled regardless of settings; the no-filter case is handled inside render.
        return true;

    }

    @Override
    protected BigDecimal getFactor(Operator operator, FilterSettings filterSettings) {
        return new BigDecimal("1");
    }

    @Override
    public Rect getRect(Operator operator, float scale) {
        return computeRect(operator, scale);
    }
}
