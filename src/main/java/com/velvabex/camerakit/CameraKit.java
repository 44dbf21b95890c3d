/*
 * Reads the device screen's width and height in pixels once, when the nested holder class is first
 * initialized.
 */
package com.velvabex.camerakit;

import android.content.res.Resources;

public class CameraKit {


    static class Internal {

        static final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        static final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
