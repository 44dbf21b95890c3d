package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Brannan: strong contrast, muted colours, yellowish.
 */
public class IFBrannanFilter extends IFImageFilter {

    public IFBrannanFilter(Context context) {
        super(context);
        tone(1.1f, 1.05f, 0.9f).adjust(0f, 1.4f, 0.7f);
    }
}
