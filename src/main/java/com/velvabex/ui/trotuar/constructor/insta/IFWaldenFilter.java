package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Walden: bright and yellowish.
 */
public class IFWaldenFilter extends IFImageFilter {

    public IFWaldenFilter(Context context) {
        super(context);
        tone(1.05f, 1.05f, 0.85f).adjust(0.1f, 1.0f, 1.0f);
    }
}
