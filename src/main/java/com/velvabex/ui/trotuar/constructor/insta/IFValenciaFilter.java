package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Valencia: warm and faded.
 */
public class IFValenciaFilter extends IFImageFilter {

    public IFValenciaFilter(Context context) {
        super(context);
        tone(1.08f, 1.0f, 0.92f).adjust(0.02f, 0.9f, 0.9f);
    }
}
