/*
 * Shows a title line and a subtitle line in a LinearLayout, hiding either line when it has no
 * text. The two text views are looked up by id once inflation finishes. setTitles then passes each
 * string through bindText, so setTitles works only after onFinishInflate has run.
 */
package com.velvabex.chat.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.velvabex.chat.presentation.R;

/**
 * Toolbar view with a title and a subtitle; a line without text is hidden.
 */
public class ParallaxToolbarView extends LinearLayout {

    /**
     * Null until onFinishInflate finds it among the inflated children.
     */
    private AppCompatTextView titleView;
    private AppCompatTextView subtitleView;

    public ParallaxToolbarView(Context context) {
        super(context);
    }

    public ParallaxToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ParallaxToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each line is bound on its own. For example, ("Room", null) shows the title and removes the
     * subtitle from the layout with GONE.
     */
    public void setTitles(String title, String subtitle){
        bindText(titleView, title);
        bindText(subtitleView, subtitle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.toolbar_parallax_view_title);
        subtitleView = findViewById(R.id.toolbar_parallax_view_subtitle);
    }

    private void bindText(AppCompatTextView view, String text){
        if (text == null || text.equals("")) {
            view.setVisibility(GONE);
        } else {
            view.setText(text);
            view.setVisibility(VISIBLE);
        }
    }
}
