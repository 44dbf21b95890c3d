/*
 * Shows a list entry with a label and an image. The image comes from the config's image source
 * when f() is true, otherwise from the bound bitmap; with neither, it is made transparent.
 */
package ly.img.android.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import ly.img.android.R;
import ly.img.android.sdk.models.config.AbstractConfig;
import ly.img.android.ui.adapter.DataSourceListAdapter;
import ly.img.android.ui.widgets.ImageSourceView;

public class DefaultViewHolder extends DataSourceListAdapter.DataSourceViewHolder<AbstractConfig.BindData> implements View.OnClickListener {

    public final View contentHolder;

    private final TextView labelView;
    private final ImageSourceView imageSourceView;

    public DefaultViewHolder(View itemView) {
        super(itemView);
        labelView = (TextView) itemView.findViewById(R.id.label);
        imageSourceView = (ImageSourceView) itemView.findViewById(R.id.image);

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
        if (imageSourceView != null) {
            if(bindData.a.f()) {
                // Alpha is restored on both image paths because a recycled holder may still be
                // transparent from an earlier bind.
                imageSourceView.setAlpha(1);
                imageSourceView.setImageSource(bindData.a.r());
            } else if(bindData.b != null) {
                imageSourceView.setAlpha(1);
                imageSourceView.setImageBitmap(bindData.b);
            } else {
                // Transparency keeps the view's size while hiding any stale image from earlier
                // use.
                imageSourceView.setAlpha(0);
            }
        }
    }
}
