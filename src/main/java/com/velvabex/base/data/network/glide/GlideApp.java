package com.velvabex.base.data.network.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Entry point to Glide that hands out the app's own request manager, as Glide's generated API
 * does. The casts hold once Glide builds its managers as NimRequestManager.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static NimRequestManager with(Context context) {
        return (NimRequestManager) Glide.with(context);
    }

    public static NimRequestManager with(View view) {
        return (NimRequestManager) Glide.with(view);
    }
}
