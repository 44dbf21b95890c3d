package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Lomofi: saturated, high contrast, strong vignette.
 */
public class IFLomofiFilter extends IFImageFilter {

    public IFLomofiFilter(Context context) {
        super(context);
        adjust(0f, 1.5f, 1.5f).vignette(0.3f);
    }
}
