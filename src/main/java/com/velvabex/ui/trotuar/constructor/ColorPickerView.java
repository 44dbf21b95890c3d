/*
 * A composite view that inflates a layout holding a vertical color picker and a swatch, and keeps
 * the swatch's background matched to the picker's latest color. The constructor routes the
 * picker's change callback into setColor, which stores the color and repaints the swatch. getColor
 * returns that stored value, and it stays 0 until the picker first reports a change.
 */
package com.velvabex.ui.trotuar.constructor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.ui.BaseView;
import com.velvabex.ui.view.VerticalColorPicker;

public class ColorPickerView extends BaseView {

    @BindView(R.id.selected_color) View selectedColorView;

    private int color;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The picker lives inside this layout, so it must be inflated before the lookup on the
        // next line can find it.
        inflateLayout(R.layout.view_colorpicker);
        ((VerticalColorPicker) ButterKnife.findById(this, R.id.colorpicker)).setOnColorChangeListener(this::setColor);
    }

    // A color of 0 falls back to red
    final void setColor(int color) {
        this.color = color == 0 ? Color.RED : color;
        selectedColorView.setBackgroundColor(this.color);
    }

    public int getColor() {
        return color;
    }
}
