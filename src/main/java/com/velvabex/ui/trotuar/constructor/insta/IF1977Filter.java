package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * 1977: warm and slightly pink, lifted.
 */
public class IF1977Filter extends IFImageFilter {

    public IF1977Filter(Context context) {
        super(context);
        tone(1.1f, 1.0f, 1.02f).adjust(0.05f, 0.95f, 1.2f);
    }
}
