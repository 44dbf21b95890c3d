package com.velvabex.base.data.network.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class GlideHelper {

    public static com.bumptech.glide.c getGlide(Context context) {
        return com.bumptech.glide.c.a(context);
    }

    /**
     * Each overload casts the result and throws ClassCastException unless Glide returns a
     * NimRequestManager.
     */
    public static NimRequestManager getRequestManager(FragmentActivity fragmentActivity) {
        return (NimRequestManager) com.bumptech.glide.c.a(fragmentActivity);
    }

    public static NimRequestManager getRequestManager(View view) {
        return (NimRequestManager) com.bumptech.glide.c.a(view);
    }

    public static NimRequestManager getRequestManager(Context context) {
        return (NimRequestManager) com.bumptech.glide.c.d(context);
    }
}
