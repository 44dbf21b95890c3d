/*
 * Builds a horizontal, centered tab by inflating its own layout into itself and binding a badge
 * text view and a name text view. Callers set the tab name, a numeric badge, and the selected
 * state, which recolors the name.
 */
package com.velvabex.control.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;

/**
 * Tab with a title and a counter badge.
 */
public class ControlCenterTabView extends LinearLayout {

    @BindView(R.id.tab_badge) AppCompatTextView badge;
    @BindView(R.id.tab_name) AppCompatTextView tabName;

    public ControlCenterTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlCenterTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this with attachToRoot true adds the layout's children directly to this
        // LinearLayout. ButterKnife.bind must come after this call, because the views it binds
        // exist only once inflation is done.
        LayoutInflater.from(context).inflate(R.layout.view_control_center_tab, this, true);
        ButterKnife.bind(this);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setBadge(int value) {
        // Zero hides the badge with GONE, so it takes no space. Any other value is shown as its
        // decimal text, for example 5 shows "5" and -2 shows "-2".
        if (value != 0) {
            badge.setVisibility(VISIBLE);
            badge.setText(String.valueOf(value));
        } else {
            badge.setVisibility(GONE);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Selection is shown only through the name color: magenta when selected and gray5
        // otherwise. Super is not called, so the view's own selected flag stays as it was.
        tabName.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.magenta : R.color.gray5));
    }

    public void setTabName(CharSequence tabName) {
        this.tabName.setText(tabName);
    }

    public void setTabName(int resId) {
        this.tabName.setText(resId);
    }
}
