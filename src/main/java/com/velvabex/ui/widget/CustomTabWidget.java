/*
 * A horizontal tab label with a name and an unread-count badge, built by inflating its layout into
 * itself and binding the two text views. setSelected switches the name between bold and regular
 * fonts.
 */
package com.velvabex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class CustomTabWidget extends LinearLayout {

    @BindView(R.id.tab_unread_text)
    NimTextView badge;
    @BindView(R.id.tab_name_text)
    NimTextView tabName;

    public CustomTabWidget(Context context) {
        this(context, null);
    }

    public CustomTabWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's views children of this widget, so
        // ButterKnife can find them on the next line.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_tab, this, true);
        ButterKnife.bind(this);
        setOrientation(HORIZONTAL);
        int padding = (int) getResources().getDimension(R.dimen.global_margin_larger);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, padding, 0, padding);
    }

    /**
     * Any nonzero count, including a negative one, is shown as plain digits (7 shows as 7), while
     * zero hides the badge.
     */
    public void setBadge(int count) {
        if (count != 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(String.valueOf(count));
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    public void setTabName(CharSequence tabTitle) {
        tabName.setText(tabTitle);
    }

    public void setTabName(int resId) {
        tabName.setText(resId);
    }

    /**
     * Only the font changes with the state; the size is 16 in both cases.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            tabName.setFont(NimTextView.Font.GRAPHIC_BOLD);
            tabName.setTextSize(16);
        } else {
            tabName.setFont(NimTextView.Font.GRAPHIC_REGULAR);
            tabName.setTextSize(16);
        }
    }
}
