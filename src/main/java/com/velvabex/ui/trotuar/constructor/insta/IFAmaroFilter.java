package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Amaro: brighter, more contrast, a light vignette.
 */
public class IFAmaroFilter extends IFImageFilter {

    public IFAmaroFilter(Context context) {
        super(context);
        tone(1.0f, 1.02f, 1.05f).adjust(0.1f, 1.1f, 1.1f).vignette(0.45f);
    }
}
