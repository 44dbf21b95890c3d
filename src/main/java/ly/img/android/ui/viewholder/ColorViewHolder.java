/*
 * Shows a list entry as a colour swatch with a label. The option icon is visible only while the
 * entry is selected.
 */
package ly.img.android.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import ly.img.android.R;
import ly.img.android.sdk.models.config.AbstractConfig;
import ly.img.android.sdk.models.config.interfaces.ColorConfigInterface;
import ly.img.android.ui.adapter.DataSourceListAdapter;

public class ColorViewHolder extends DataSourceListAdapter.DataSourceViewHolder<AbstractConfig.BindData> implements View.OnClickListener {

    public final View contentHolder;

    private final TextView labelView;
    private final View colorView;
    private final View iconView;

    public ColorViewHolder(View itemView) {
        super(itemView);
        labelView = (TextView) itemView.findViewById(R.id.label);
        colorView = itemView.findViewById(R.id.colorView);

        contentHolder = itemView.findViewById(R.id.contentHolder);

        iconView = itemView.findViewById(R.id.itemOptionIcon);

        contentHolder.setOnClickListener(this);
    }

    @Override
    public void a(boolean selected) {
        // GONE removes the icon from layout entirely when the entry is not selected.
        if (iconView != null) {
            iconView.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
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
        if (colorView != null) {
            // The cast requires any config bound to a layout with a colorView to implement
            // ColorConfigInterface; a() supplies the ARGB int for the background.
            ColorConfigInterface colorConfig = (ColorConfigInterface) bindData.a;
            colorView.setBackgroundColor(colorConfig.a());
        }

    }
}
