package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Nashville: pink-warm and washed out.
 */
public class IFNashvilleFilter extends IFImageFilter {

    public IFNashvilleFilter(Context context) {
        super(context);
        tone(1.1f, 1.0f, 0.95f).adjust(0.05f, 0.9f, 0.9f);
    }
}
