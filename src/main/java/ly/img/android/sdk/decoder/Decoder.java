/*
 * Base for image decoders. A source is either a resource id or a uri, and a resource id becomes an
 * android.resource uri on demand. Streams for http and https open through java.net.URL; every
 * other scheme, and any http failure, goes to the app's ContentResolver. Subclasses supply
 * decodeSize, both getBitmap forms, isVector and getDrawable, and getSize keeps the first
 * decodeSize result. For uri sources, createCache copies the bytes into a MemoryFile that
 * getInputStream then reads instead of the uri, and recycle closes that copy.
 */
package ly.img.android.sdk.decoder;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.MemoryFile;
import android.support.v4.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import ly.img.android.PESDK;
import ly.img.android.sdk.models.ImageSize;
import ly.img.android.sdk.models.chunk.MultiRect;
import ly.img.android.sdk.models.constant.DrawableState;
import ly.img.android.sdk.utils.BitmapFactoryUtils;

public abstract class Decoder {
    protected final SOURCE sourceType;
    protected int resourceId = 0;
    private Uri uri = null;
    private Resources resources;
    private ImageSize imageSize = null;
    /**
     * In-memory copy of the uri's bytes. It is set only at the end of a successful createCache and
     * cleared by recycle; while it is set, getInputStream reads from it.
     */
    private MemoryFile memoryFile = null;
    /**
     * Volatile so a reader in getInputStream sees the flag that createCache sets and clears on
     * another thread.
     */
    private volatile boolean isWhileCaching = false;

    /**
     * A resource id of 0 marks an empty source (NON) rather than a resource.
     */
    public Decoder(Resources resources, int resourceId) {
        this.sourceType = resourceId == 0 ? SOURCE.NON : SOURCE.RESOURCE;
        this.resourceId = resourceId;
        this.resources = resources;
    }

    public Decoder(Resources resources, Uri uri) {
        this.uri = uri;
        this.resources = resources;
        this.sourceType = SOURCE.URI;
    }

    /**
     * Crops a decoded bitmap when the slice bounds, built from sliceVals and sampleSize through
     * MultiRect, differ from the whole bitmap. With either argument null, the bitmap comes back
     * unchanged.
     */
    protected static Bitmap fallbackCrop(Bitmap fullBitmap, RectF sliceVals, int sampleSize) {
        if (sliceVals != null && fullBitmap != null) {
            Rect sliceBounds = new MultiRect(sliceVals).c(sampleSize).g();
            if (sliceBounds.left != 0 || sliceBounds.top != 0 || sliceBounds.width() != fullBitmap.getWidth() || sliceBounds.height() != fullBitmap.getHeight()) {
                int srcWidth = fullBitmap.getWidth();
                int srcHeight = fullBitmap.getHeight();
                // Clamps the bounds to the bitmap: for a 100x80 bitmap, bounds (-10, 5, 120, 60)
                // become (0, 5, 100, 60), which is a 100x55 crop at (0, 5).
                if (sliceBounds.right > srcWidth) {
                    sliceBounds.right = srcWidth;
                }
                if (sliceBounds.bottom > srcHeight) {
                    sliceBounds.bottom = srcHeight;
                }
                if (sliceBounds.left < 0) {
                    sliceBounds.left = 0;
                }
                if (sliceBounds.top < 0) {
                    sliceBounds.top = 0;
                }

                int x = sliceBounds.left;
                int y = sliceBounds.top;
                int width = sliceBounds.width();
                int height = sliceBounds.height();

                // Bounds left with zero or negative width or height after clamping yield
                // BitmapFactoryUtils.a instead of a crop.
                fullBitmap = sliceBounds.width() > 0 && sliceBounds.height() > 0 ?
                        Bitmap.createBitmap(fullBitmap, x, y, width, height)
                        : BitmapFactoryUtils.a;
            }
        }
        return fullBitmap;
    }

    public boolean isStateful() {
        return false;
    }

    /**
     * If opening an http or https uri throws, the error is printed and the uri falls through to
     * the ContentResolver. The scheme must not be null, since it is compared directly.
     */
    protected static InputStream getInputStream(Uri uri) throws FileNotFoundException {
        if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
            try {
                URI urlObj = new URI(uri.toString());
                URL url = urlObj.toURL();
                InputStream urlBuffer = url.openStream();
                return urlBuffer;
            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ContentResolver contentResolver = getContentResolver();
        return contentResolver.openInputStream(uri);
    }

    private static ContentResolver getContentResolver() {
        // The instance is created and discarded
        new FileProvider();

        ContentResolver contentResolver = PESDK.getAppContext().getContentResolver();
        return contentResolver;
    }

    public static Uri resourceToUri(Resources resources, int resourceId) {
        String packageName = resources.getResourcePackageName(resourceId);
        String type = resources.getResourceTypeName(resourceId);
        String name = resources.getResourceEntryName(resourceId);

        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + type + "/" + name);
    }

    /**
     * Runs decodeSize once and reuses the result. The method is not synchronized, so concurrent
     * first calls may each decode.
     */
    public final ImageSize getSize() {
        if (imageSize == null) {
            imageSize = decodeSize();
        }
        return imageSize;
    }

    /**
     * Uri sources return the uri given at construction; resource sources build their
     * android.resource uri on the first call and keep it.
     */
    public Uri getUri() {
        if (uri == null) {
            uri = resourceToUri(getResources(), resourceId);
        }
        return uri;
    }

    @SuppressWarnings("ConstantConditions")
    public String getPath() {
        return getUri().getPath();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    protected abstract ImageSize decodeSize();

    public abstract Bitmap getBitmap(int width, int height, boolean cover, DrawableState drawableState);

    public abstract boolean isVector();

    public abstract Drawable getDrawable();

    public abstract Bitmap getBitmap(RectF src, RectF crop);

    /**
     * After this, getInputStream opens the source again until createCache runs anew.
     */
    public void recycle() {
        if (memoryFile != null) {
            memoryFile.close();
            memoryFile = null;
        }
    }

    protected Resources getResources() {
        return resources;
    }

    public InputStream getInputStream() throws FileNotFoundException {
        InputStream sourceStream;
        if (memoryFile != null) {
            // Polls every 100 ms while createCache reports a copy in progress; an interrupt is
            // printed and the wait continues.
            while (isWhileCaching) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            sourceStream = memoryFile.getInputStream();
        } else {
            try {
                sourceStream = getInputStream(getUri());
            } catch (FileNotFoundException e) {
                throw new FileNotFoundException();
            }
        }
        return sourceStream;
    }

    /**
     * Reads the whole stream in 16 KiB chunks, then writes it into a MemoryFile of exactly that
     * length, named after the uri's path. On an IOException nothing is cached and readers keep
     * using the uri.
     */
    public void createCache() {
        if (sourceType == SOURCE.URI) {
            isWhileCaching = true;
            try {
                // This always reads from the uri itself, even when a cached copy already exists.
                InputStream input = getInputStream(getUri());
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                int n;
                try {
                    while ((n = input.read(buffer, 0, buffer.length)) != -1) {
                        baos.write(buffer, 0, n);
                    }
                } finally {
                    input.close();
                }
                baos.flush();
                byte[] bytesArray = baos.toByteArray();

                MemoryFile mf = new MemoryFile(getPath(), bytesArray.length);
                // Purging is off so the system may not drop the copy under memory pressure while
                // memoryFile still points to it.
                mf.allowPurging(false);
                mf.writeBytes(bytesArray, 0, 0, bytesArray.length);

                memoryFile = mf;
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Cleared on success and on IOException alike, which lets any reader waiting in
            // getInputStream go on.
            isWhileCaching = false;
        }
    }

    public enum SOURCE {
        RESOURCE, URI, NON
    }
}
