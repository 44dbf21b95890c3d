/*
 * Maps a font key to one of three bundled font resources and loads it with ResourcesCompat. Any
 * key other than bold or medium, including unknown keys, falls back to the regular weight.
 */
package com.velvabex.base.datetime;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.velvabex.base.R;

public class FontLoader {

    public static Typeface loadFont(Context context, String font) {
        int fileId;
        switch (font) {
            case "graphik_bold":
                fileId = R.font.graphik_bold;
                break;
            case "graphik_medium":
                fileId = R.font.graphik_medium;
                break;
            case "graphik_regular":
            default:
                fileId = R.font.graphik_regular;
        }
        return ResourcesCompat.getFont(context, fileId);
    }
}
