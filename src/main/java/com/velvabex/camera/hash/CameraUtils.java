/*
 * Keeps process-wide display metrics and a Context and Handler in static state, and offers dp
 * conversion, cache-file naming and main-thread posting on top of them. init must run first: it
 * fills density, displaySize, displayMetrics and maxSize through updateDisplayMetrics, then stores
 * the context and handler. Methods that reach the context or handler go through requireInstance
 * and throw IllegalStateException before init. The file helpers catch that exception, log it and
 * return null.
 */
package com.velvabex.camera.hash;

import static com.velvabex.base.util3.LogUtilKt.logException;
import static com.velvabex.base.util3.LogUtilKt.logTextQuietly;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class CameraUtils {

    /**
     * Stays 1 until init reads the real density, so dpToPx before init just rounds up the dp
     * value.
     */
    public static float density = 1;
    private static Point displaySize = new Point();
    private static Integer maxVideoHeight = null;
    /**
     * Computed only while still 0, so later metric updates never change it.
     */
    private static int maxSize;
    public static DisplayMetrics displayMetrics = new DisplayMetrics();

    private static volatile CameraUtils instance = null;
    private Context context;
    private Handler handler;

    /**
     * Double-checked locking on the volatile instance makes only the first call take effect; later
     * contexts and handlers are ignored.
     */
    public static void init(Context context, Handler handler) {
        if (instance == null) {
            synchronized (CameraUtils.class) {
                if (instance == null) {
                    CameraUtils created = new CameraUtils();
                    updateDisplayMetrics(context, null);
                    created.context = context;
                    created.handler = handler;
                    instance = created;
                }
            }
        }
    }

    /**
     * Only builds a File path in the cache directory and does not create the file. Adding 1 to
     * 1000 random ms to the current time lowers the chance that two calls in the same millisecond
     * get the same name.
     */
    public static File createVideoFile() {
        try {
            final File path = getCacheDirectory();
            Date date = new Date();
            date.setTime(System.currentTimeMillis() + (new Random()).nextInt(1000) + 1);
            SimpleDateFormat timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);
            String text = timeStamp.format(date);
            File image = new File(path, "VIDEO_" + text + ".mp4");
            return image;
        } catch (Exception e) {
            logException(e);
        }
        return null;
    }

    public static File getCacheDirectory() {
        return requireInstance().context.getCacheDir();
    }

    private static CameraUtils requireInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call init method first");
        }
        return instance;
    }

    /**
     * Example at density 2.75 on 1080x2340: the short side is 392.7dp, so this counts as a small
     * screen. 35% of 2340 is 819, which is below dpToPx(320)=880, so 880 is subtracted to give
     * 1460, and min(1080, 1460) returns 1080.
     */
    private static int computeMaxSize() {
        int nextSize;
        if (!isSmallScreen()) {
            nextSize = Math.min(displaySize.x, displaySize.y);
            int maxLeftSize = (nextSize * 35) / 100;
            nextSize -= maxLeftSize < dpToPx(320) ? dpToPx(320) : maxLeftSize;
        } else {
            int width = Math.min(displaySize.x, displaySize.y);
            nextSize = Math.max(displaySize.x, displaySize.y);
            int maxLeftSize = (nextSize * 35) / 100;
            nextSize -= maxLeftSize < dpToPx(320) ? dpToPx(320) : maxLeftSize;
            nextSize = Math.min(width, nextSize);
        }
        return nextSize;
    }

    public static int getMaxVideoHeight() {
        // Lazily fixed at 1280; no other value is ever assigned.
        if (maxVideoHeight == null) {
            maxVideoHeight = 1280;
        }
        return maxVideoHeight;
    }

    private static boolean isSmallScreen() {
        return Math.min(displaySize.x, displaySize.y) / density <= 700;
    }

    /**
     * Rounds up, so at density 2.75, 320dp becomes ceil(880.0)=880 and 1dp becomes 3.
     */
    public static int dpToPx(float dp) {
        if (dp == 0) {
            return 0;
        }
        return (int) Math.ceil(density * dp);
    }

    /**
     * Fills the shared static fields in place; any exception is logged and swallowed, leaving
     * whatever was already set.
     */
    private static void updateDisplayMetrics(Context context, Configuration configuration) {
        try {
            Resources resources = context.getResources();
            density = resources.getDisplayMetrics().density;
            if (configuration == null) {
                configuration = resources.getConfiguration();
            }

            WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    display.getMetrics(displayMetrics);
                    display.getSize(displaySize);
                }
            }
            // The configuration size wins only when it differs by more than 3px; 392dp at 2.75
            // gives 1078, and against a display width of 1080 that leaves 1080 as is.
            if (configuration.screenWidthDp != Configuration.SCREEN_WIDTH_DP_UNDEFINED) {
                int newSize = (int) Math.ceil(configuration.screenWidthDp * density);
                if (Math.abs(displaySize.x - newSize) > 3) {
                    displaySize.x = newSize;
                }
            }
            if (configuration.screenHeightDp != Configuration.SCREEN_HEIGHT_DP_UNDEFINED) {
                int newSize = (int) Math.ceil(configuration.screenHeightDp * density);
                if (Math.abs(displaySize.y - newSize) > 3) {
                    displaySize.y = newSize;
                }
            }
            if (maxSize == 0) {
                // isTablet returns false, so maxSize is 60% of the short side, for example 648 for
                // a 1080x2340 display.
                if (isTablet()) {
                    maxSize = (int) (computeMaxSize() * 0.6f);
                } else {
                    maxSize = (int) (Math.min(displaySize.x, displaySize.y) * 0.6f);
                }
            }
            logTextQuietly("display size = " + displaySize.x + " " + displaySize.y + " " + displayMetrics.xdpi + "x" + displayMetrics.ydpi);
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    /**
     * Both paths use the handler given to init and throw IllegalStateException if init has not
     * run.
     */
    private static void postDelayed(Runnable runnable, long delay) {
        if (delay == 0) {
            requireInstance().handler.post(runnable);
        } else {
            requireInstance().handler.postDelayed(runnable, delay);
        }
    }

    /**
     * Same naming scheme as createVideoFile with an IMG_ prefix and .jpg suffix; it returns null
     * if init has not run.
     */
    public static File createImageFile() {
        try {
            File path = CameraUtils.getCacheDirectory();
            Date date = new Date();
            date.setTime(System.currentTimeMillis() + (new Random()).nextInt(1000) + 1);
            SimpleDateFormat timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);
            String text = timeStamp.format(date);
            return new File(path, "IMG_" + text + ".jpg");
        } catch (Exception e) {
            logException(e);
        }
        return null;
    }

    private static boolean isTablet() {
        return false;
    }

}
