package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Normal: the photo unchanged.
 */
public class IFNormalFilter extends IFImageFilter {

    public IFNormalFilter(Context context) {
        super(context);
        tone(1f, 1f, 1f);
    }
}
