package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Sierra: faded, low contrast.
 */
public class IFSierraFilter extends IFImageFilter {

    public IFSierraFilter(Context context) {
        super(context);
        tone(1.03f, 1.0f, 0.97f).adjust(0.05f, 0.85f, 0.85f);
    }
}
