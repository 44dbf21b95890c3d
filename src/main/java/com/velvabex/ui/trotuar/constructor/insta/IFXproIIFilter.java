package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * X-Pro II: high contrast and colour, vignette.
 */
public class IFXproIIFilter extends IFImageFilter {

    public IFXproIIFilter(Context context) {
        super(context);
        tone(1.0f, 1.05f, 0.9f).adjust(0f, 1.4f, 1.3f).vignette(0.4f);
    }
}
