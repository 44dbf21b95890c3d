package com.velvabex.ui.trotuar.constructor.insta;

import android.content.Context;

/**
 * Sutro: dark, purple-brown, vignette.
 */
public class IFSutroFilter extends IFImageFilter {

    public IFSutroFilter(Context context) {
        super(context);
        tone(1.05f, 0.95f, 1.05f).adjust(-0.1f, 1.1f, 0.7f).vignette(0.35f);
    }
}
