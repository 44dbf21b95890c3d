/*
 * Shows a font entry as a preview text drawn in that font, with the font's label below. The
 * constructor's flag decides whether the preview uses FontConfig.a or the fixed sample "Ag".
 */
package ly.img.android.ui.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import ly.img.android.R;
import ly.img.android.sdk.models.config.FontConfig;
import ly.img.android.ui.adapter.DataSourceListAdapter;

public class FontViewHolder extends DataSourceListAdapter.DataSourceViewHolder<FontConfig.FontBindData> implements View.OnClickListener {

    private final TextView previewView;
    private final TextView labelView;
    private final View contentHolder;
    private boolean showFontName = false;

    public FontViewHolder(View itemView, boolean showFontName) {
        super(itemView);
        contentHolder = itemView.findViewById(R.id.contentHolder);

        previewView = (TextView) itemView.findViewById(R.id.text);

        labelView = (TextView) itemView.findViewById(R.id.label);

        this.showFontName = showFontName;
        contentHolder.setOnClickListener(this);
    }

    @Override
    public void a(boolean selected) {
        contentHolder.setSelected(selected);
    }

    @Override
    public void onClick(View v) {
        // Calls a() before b(), whereas the other holders in this package call b() first.
        a();
        b();
    }

    /**
     * The lint suppression covers the hard-coded "Ag" literal passed to setText.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void a(FontConfig.FontBindData bindData) {
        // previewView and labelView are not null-checked, so the layout must contain both the text
        // and label ids.
        previewView.setTypeface(bindData.c.o_());
        if (showFontName) {
            previewView.setText(FontConfig.a);
        } else {
            previewView.setText("Ag");
        }
        labelView.setText(bindData.c.b());
    }
}
