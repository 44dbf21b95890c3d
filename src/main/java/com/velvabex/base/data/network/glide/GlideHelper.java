/*
 * Static shortcuts to the Glide singleton and to request managers scoped to an activity, view or
 * context, cast to NimRequestManager.
 */
package com.velvabex.base.data.network.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideHelper {

    public static Glide getGlide(Context context) {
        return Glide.get(context);
    }

    public static NimRequestManager getRequestManager(FragmentActivity fragmentActivity) {
        // Throws ClassCastException here if Glide.with returns a RequestManager that is not a
        // NimRequestManager; the view and context overloads below share this rule.
        return (NimRequestManager) Glide.with(fragmentActivity);
    }

    public static NimRequestManager getRequestManager(View view) {
        return (NimRequestManager) Glide.with(view);
    }

    public static NimRequestManager getRequestManager(Context context) {
        return (NimRequestManager) Glide.with(context);
    }
}
