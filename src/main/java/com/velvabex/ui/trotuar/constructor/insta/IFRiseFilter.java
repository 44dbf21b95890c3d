package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Rise: soft golden light.
 */
public class IFRiseFilter extends IFImageFilter {

    public IFRiseFilter(Context context) {
        super(context);
        tone(1.08f, 1.02f, 0.95f).adjust(0.08f, 0.95f, 1.0f);
    }
}
