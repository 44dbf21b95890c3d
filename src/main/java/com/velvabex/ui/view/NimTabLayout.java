/*
 * Tab layout that sets the typeface of each tab's text from font assets: bold for the selected tab
 * and medium for the others. selectTab restyles every tab after the selection changes, and addTab
 * styles only the newly added tab, based on whether it is the selected one. Both rely on the first
 * child being the strip of tab views, and on each tab view being a ViewGroup whose TextView
 * children hold the text.
 */
package com.velvabex.ui.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import com.google.android.material.tabs.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * Overrided {@link TabLayout} which change text typeface basing on selection state.
 */
public class NimTabLayout extends TabLayout {

    /**
     * Kept for createTypeface, which reads assets through its application context.
     */
    private Context context;

    /**
     * There is no constructor that takes only a Context, so creating this view in code requires an
     * AttributeSet argument.
     */
    public NimTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NimTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * After the superclass runs, restyles the TextViews of every tab. The tab whose index
     * equals the selected tab position gets font 2, bold, and the rest get font 3, medium.
     */
    @Override
    public void selectTab(Tab tab) {
        super.selectTab(tab);

        // Assumes the first child is the container holding one view per tab, in tab order.
        ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        int tabCount = tabStrip.getChildCount();

        for (int t = 0; t < tabCount; t++) {
            ViewGroup tabLayout = (ViewGroup) tabStrip.getChildAt(t);

            int c = tabLayout.getChildCount();

            for (int i = 0; i < c; i++) {
                View child = tabLayout.getChildAt(i);

                if (!(child instanceof TextView)) {
                    continue;
                }

                Typeface tf;
                // Compared after super.selectTab, so getSelectedTabPosition already returns the
                // new selection.
                if (t == getSelectedTabPosition()) {
                    // A new Typeface is loaded from assets for each TextView on each call.
                    tf = createTypeface(context, 2);
                    ((TextView) child).setTypeface(tf, Typeface.NORMAL);
                } else {
                    tf = createTypeface(context, 3);
                    ((TextView) child).setTypeface(tf, Typeface.NORMAL);
                }
            }
        }
    }


    @Override
    public void addTab(TabLayout.Tab tab, int position, boolean selected) {
        super.addTab(tab, position, selected);

        ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        // The tab view is looked up at the position the superclass assigned to the new tab.
        ViewGroup tabLayout = (ViewGroup) tabStrip.getChildAt(tab.getPosition());

        int c = tabLayout.getChildCount();

        for (int i = 0; i < c; i++) {
            View child = tabLayout.getChildAt(i);

            if (!(child instanceof TextView)) {
                continue;
            }

            Typeface tf;
            // When the new tab is the current selection it gets the bold font; otherwise it gets
            // medium.
            if (tab.getPosition() == getSelectedTabPosition()) {
                tf = createTypeface(context, 2);
                ((TextView) child).setTypeface(tf, Typeface.NORMAL);
            } else {
                tf = createTypeface(context, 3);
                ((TextView) child).setTypeface(tf, Typeface.NORMAL);
            }
        }
    }

    /**
     * Create {@link Typeface} for send font id
     * @param context  instance
     * @param fontId   identifier
     * @return typeface instance
     */
    private Typeface createTypeface(Context context, int fontId) {
        // Ids 1 to 4 load fontello, graphik_bold, graphik_medium and graphik_regular from the
        // fonts asset folder; 0 or any other id returns null. This class passes only 2 and 3.
        Typeface tf = null;

        if (fontId != 0) {
            AssetManager am = context.getApplicationContext().getAssets();

            switch (fontId) {
                case 1:
                    // The format only joins fonts/ with the file name, so the locale does not
                    // change the result.
                    tf = Typeface.createFromAsset(am, String.format(Locale.getDefault(),
                            "fonts/%s", "fontello.ttf"));
                    break;

                case 2:
                    tf = Typeface.createFromAsset(am, String.format(Locale.getDefault(),
                            "fonts/%s", "graphik_bold.ttf"));
                    break;

                case 3:
                    tf = Typeface.createFromAsset(am, String.format(Locale.getDefault(),
                            "fonts/%s", "graphik_medium.ttf"));
                    break;

                case 4:
                    tf = Typeface.createFromAsset(am, String.format(Locale.getDefault(),
                            "fonts/%s", "graphik_regular.ttf"));
                    break;
                default:
                    break;
            }
        }

        return tf;
    }
}
