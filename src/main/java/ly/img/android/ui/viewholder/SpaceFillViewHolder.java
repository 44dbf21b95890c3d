/*
 * Sizes a non-interactive spacer item from the bound value, along the axis chosen at construction.
 */
package ly.img.android.ui.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import ly.img.android.sdk.models.config.SpaceFill;
import ly.img.android.ui.adapter.DataSourceListAdapter;

public class SpaceFillViewHolder extends DataSourceListAdapter.DataSourceViewHolder<SpaceFill.BindData> {
    private boolean vertical;

    public SpaceFillViewHolder(View itemView, boolean vertical) {
        super(itemView);
        this.vertical = vertical;
    }

    @Override
    protected void a(SpaceFill.BindData bindData) {
        int size = bindData.c.i();
        if (vertical) {
            // Example: a size of 40 gives a 1×40 px spacer when vertical and a 40×1 px spacer
            // otherwise.
            itemView.setLayoutParams(new RelativeLayout.LayoutParams(1, size));
        } else {
            itemView.setLayoutParams(new RelativeLayout.LayoutParams(size, 1));
        }
    }

    /**
     * Selection has no visible effect on a spacer.
     */
    @Override
    public void a(boolean selected) {
    }
}
