package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Early Bird: warm faded sepia tones, vignette.
 */
public class IFEarlybirdFilter extends IFImageFilter {

    public IFEarlybirdFilter(Context context) {
        super(context);
        tone(1.15f, 1.0f, 0.85f).adjust(0.03f, 0.9f, 0.8f).vignette(0.35f);
    }
}
