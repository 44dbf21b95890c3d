package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Lord Kelvin: hot orange cast.
 */
public class IFLordKelvinFilter extends IFImageFilter {

    public IFLordKelvinFilter(Context context) {
        super(context);
        tone(1.2f, 1.05f, 0.8f).adjust(0.02f, 1.1f, 1.2f);
    }
}
