/*
 * Inflates the map temple stats layout and keeps its rating bar and three text views, so a caller
 * can fill in popularity, treasury, density and background text for one ContainerItem. The
 * constructor makes the stats container a width-by-width square and measures it before it is
 * attached anywhere. The caller then places it through getContainer.
 */
package com.velvabex.container.presentation.model;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.velvabex.container.R;
import com.velvabex.container.model2.ContainerItem;

public class TempleStatsHolder {

    private final ContainerItem templeStats;
    private final LinearLayout container;
    private final RatingBar popularityRating;
    private final AppCompatTextView treasuryText;
    private final AppCompatTextView densityText;
    private final AppCompatTextView backgroundLayout;

    private final int width;

    public TempleStatsHolder(Context context, ContainerItem templeStats, int width) {
        // The cast means context must be an Activity; any other Context throws ClassCastException.
        // Inflating with a null parent leaves the view unattached.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.map_temple_stats, null);

        this.container = view.findViewById(R.id.ll_templ_stats);
        this.width = width;
        // Must come after the width assignment: applyLayoutParams reads width, which would still
        // be 0 before it and give a 0-by-0 container.
        applyLayoutParams();
        this.popularityRating = view.findViewById(R.id.temple_popularity_rb);
        this.treasuryText = view.findViewById(R.id.temple_treasury_ntv);
        this.densityText = view.findViewById(R.id.temple_density_ntv);
        this.backgroundLayout = view.findViewById(R.id.background_layout);
        this.templeStats = templeStats;
    }

    private void applyLayoutParams() {
        container.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        // UNSPECIFIED in both directions sets no size limit, so the container gets measured sizes
        // without having a parent.
        container.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    public ContainerItem getTempleStats() {
        return templeStats;
    }


    public void setDensityText(SpannableString text) {
        this.densityText.setText(text);
    }

    public void setBackgroundText(SpannableString text) {
        backgroundLayout.setText(text);
    }

    public LinearLayout getContainer() {
        return container;
    }

    public void setPopularity(float popularity) {
        popularityRating.setRating(popularity);
    }

    public void setTreasuryText(SpannableString text) {
        treasuryText.setText(text);
    }
}
