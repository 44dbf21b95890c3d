package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Toaster: burnt orange, vignette.
 */
public class IFToasterFilter extends IFImageFilter {

    public IFToasterFilter(Context context) {
        super(context);
        tone(1.2f, 1.0f, 0.85f).adjust(0f, 1.2f, 1.0f).vignette(0.4f);
    }
}
