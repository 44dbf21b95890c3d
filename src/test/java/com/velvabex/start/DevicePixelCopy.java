package com.velvabex.start;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Window;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPixelCopy;

/**
 * The device's PixelCopy of a window under Robolectric: the copy is made and delivered on the listener's handler, as
 * a device delivers it. Robolectric's own shadow draws the window on the calling thread and calls a main-looper
 * listener there at once; ImageUtil's getBitmapFromView asks from a background thread, so the premium episode's buy
 * button was set from it, threw, and left its parents' layout requested: the window laid nothing out again.
 */
@Implements(PixelCopy.class)
public class DevicePixelCopy extends ShadowPixelCopy {

    @Implementation
    protected static void request(Window source, Rect srcRect, Bitmap dest, PixelCopy.OnPixelCopyFinishedListener listener,
            Handler listenerThread) {
        listenerThread.post(() -> ShadowPixelCopy.request(source, srcRect, dest, listener, listenerThread));
    }
}
