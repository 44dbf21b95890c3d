/*
 * Shows a crop aspect entry as a labelled box whose width is scaled from its fixed height by the
 * bound aspect ratio.
 */
package ly.img.android.ui.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ly.img.android.R;
import ly.img.android.sdk.models.config.AbstractConfig;
import ly.img.android.sdk.models.config.CropAspectConfig;
import ly.img.android.ui.adapter.DataSourceListAdapter;

public class CropViewHolder extends DataSourceListAdapter.DataSourceViewHolder<AbstractConfig.BindData> implements View.OnClickListener {

    public final View contentHolder;

    private final TextView labelView;

    public CropViewHolder(View itemView) {
        super(itemView);
        labelView = (TextView) itemView.findViewById(R.id.label);

        contentHolder = itemView.findViewById(R.id.contentHolder);

        contentHolder.setOnClickListener(this);
    }

    @Override
    public void a(boolean selected) {
        contentHolder.setSelected(selected);
    }

    @Override
    public void onClick(View v) {
        b();
        a();
    }

    @Override
    protected void a(AbstractConfig.BindData bindData) {
        if (labelView != null) {
            labelView.setText(bindData.a.m());
        }

        if (contentHolder != null) {
            CropAspectConfig cropConfig = (CropAspectConfig) bindData.a;

            // Only entries for which n_() is false are resized; the others keep their layout
            // width.
            if (!cropConfig.n_()) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentHolder.getLayoutParams();
                double base = cropConfig.b().floatValue();
                double slope = Math.cbrt(base);

                // Width follows the aspect ratio, damped by its cube root
                layoutParams.width = (int) Math.round(base / slope * layoutParams.height);
                contentHolder.setLayoutParams(layoutParams);
            }
        }
    }
}
