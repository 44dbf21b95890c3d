package com.velvabex.base.presentation.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;
import com.velvabex.base.datetime.FontLoader;
public class NimTabLayout extends TabLayout {

    public NimTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NimTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setTabWidgetTypeFace(TabLayout.Tab tab) {
        // The first child holds one container per tab, in tab position order.
        ViewGroup tabContainer = (ViewGroup) getMainView().getChildAt(tab.getPosition());
        int tabChildCount = tabContainer.getChildCount();
        for (int j = 0; j < tabChildCount; j++) {
            View tabView = tabContainer.getChildAt(j);
            if (tabView instanceof AppCompatTextView) {
                // The selected position is drawn bold and the others medium.
                Typeface typeface = loadTypeface(tab.getPosition() == getSelectedTabPosition() ?
                        "graphik_bold" : "graphik_medium");
                ((AppCompatTextView) tabView).setTypeface(typeface, Typeface.NORMAL);
            }
        }
    }

    @Override
    public void selectTab(Tab tab) {
        // After the superclass handles the tab, the typeface is reapplied to every tab.
        super.selectTab(tab);
        for (int i = 0; i < getTabCount(); i++) {
            setTabWidgetTypeFace(getTabAt(i));
        }
    }

    protected ViewGroup getMainView() {
        return (ViewGroup) getChildAt(0);
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        // The typeface is set after super, so the tab's views already exist.
        super.addTab(tab, position, setSelected);
        setTabWidgetTypeFace(tab);
    }

    private Typeface loadTypeface(String typefaceName) {
        return FontLoader.loadFont(getContext(), typefaceName);
    }

}
