/*
 * Shows a list entry as a text button instead of an image. The constructor hides the image view
 * and shows the size text, and binding fills both texts from the bound config.
 */
package ly.img.android.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import ly.img.android.R;
import ly.img.android.sdk.models.config.AbstractConfig;
import ly.img.android.ui.adapter.DataSourceListAdapter;

public class BrushSizeViewHolder extends DataSourceListAdapter.DataSourceViewHolder<AbstractConfig.BindData> implements View.OnClickListener {

    public final View contentHolder;

    private final TextView labelView;
    private final TextView sizeTextView;

    public BrushSizeViewHolder(View itemView) {
        super(itemView);

        labelView = (TextView) itemView.findViewById(R.id.label);
        sizeTextView = (TextView) itemView.findViewById(R.id.sizeText);
        // Both optional views are null-checked, so layouts lacking either id still bind.
        if (sizeTextView != null) {
            sizeTextView.setVisibility(View.VISIBLE);
        }
        View imageview = itemView.findViewById(R.id.image);
        if (imageview != null) {
            imageview.setVisibility(View.GONE);
        }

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
        if (sizeTextView != null) {
            String buttonText = bindData.a.n();
            // setTextSize takes scaled pixels: texts of up to two characters, such as "12", get 20
            // sp, and longer ones, such as "100", get 12 sp so that they fit.
            if (buttonText.length() < 3) {
                sizeTextView.setTextSize(20);
            } else {
                sizeTextView.setTextSize(12);
            }
            sizeTextView.setText(buttonText);
        }
    }
}
