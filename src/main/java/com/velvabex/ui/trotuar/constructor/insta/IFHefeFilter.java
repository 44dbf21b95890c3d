package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Hefe: rich contrast and colour, vignette.
 */
public class IFHefeFilter extends IFImageFilter {

    public IFHefeFilter(Context context) {
        super(context);
        tone(1.05f, 1.0f, 0.95f).adjust(0f, 1.3f, 1.3f).vignette(0.4f);
    }
}
