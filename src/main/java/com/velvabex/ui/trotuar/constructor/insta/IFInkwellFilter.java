package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Ink well: black and white.
 */
public class IFInkwellFilter extends IFImageFilter {

    public IFInkwellFilter(Context context) {
        super(context);
        adjust(0f, 1.1f, 0f);
    }
}
