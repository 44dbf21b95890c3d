// Stand-in for the Appodeal ads SDK (not served): hands out the app's private SharedPreferences by name.
package com.appodeal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsProvider {
    private final SharedPreferences preferences;

    private PrefsProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PrefsProvider getInstance(Context context, String name) {
        return new PrefsProvider(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
