package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Hudson: cool and bright.
 */
public class IFHudsonFilter extends IFImageFilter {

    public IFHudsonFilter(Context context) {
        super(context);
        tone(0.9f, 1.0f, 1.15f).adjust(0.05f, 1.1f, 1.0f);
    }
}
