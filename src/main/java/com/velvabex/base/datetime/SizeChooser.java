/*
 * Picks, from candidate preview sizes, one that matches an aspect ratio, stays within a maximum,
 * and comes as close as possible to covering a target view.
 */
package com.velvabex.base.datetime;

import android.util.Size;

import com.velvabex.base.util3.LogUtilKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SizeChooser {

    public static Size chooseOptimalSize(Size[] map, int textureViewWidth,
                                         int textureViewHeight, int maxWidth, int maxHeight, Size aspectRatio) {
        List<Size> bigEnough = new ArrayList<>();
        List<Size> notBigEnough = new ArrayList<>();
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        for (Size option : map) {
            // The aspect check uses integer division. With a 4:3 ratio, 640x480 passes because
            // 640*3/4 = 480, while 640x481 fails. Sizes above maxWidth or maxHeight are dropped
            // before the check matters.
            if (option.getWidth() <= maxWidth && option.getHeight() <= maxHeight &&
                    option.getHeight() == option.getWidth() * h / w) {
                if (option.getWidth() >= textureViewWidth &&
                        option.getHeight() >= textureViewHeight) {
                    bigEnough.add(option);
                } else {
                    notBigEnough.add(option);
                }
            }
        }
        // Prefers the smallest area that still covers the view, otherwise the largest area that
        // does not. If nothing matches, it falls back to the first entry, so map must not be
        // empty.
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new SizeComparator());
        } else if (notBigEnough.size() > 0) {
            return Collections.max(notBigEnough, new SizeComparator());
        } else {
            LogUtilKt.logMessage("Preview sizes - couldn't find any suitable preview size");
            return map[0];
        }
    }


    public static class SizeComparator implements Comparator<Size> {

        @Override
        public int compare(Size lhs, Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() -
                    (long) rhs.getWidth() * rhs.getHeight());
        }
    }


}
