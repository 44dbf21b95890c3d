/*
 * Describes an image by its origin (a resource id, a uri, a list of per-state uris, or nothing)
 * and hands decoding to a Decoder chosen by file format. The format is detected once from the
 * first 12 bytes of the source. The format, decoder, size, drawable, vector flag and static flag
 * are each computed on first use and kept. The resource and uri constructors start pre-caching
 * through ThreadUtils.a: first the static check, then, with more than one processor, a MemoryFile
 * copy for uri sources. Only the source type, uri, resource id and size travel through a Parcel;
 * everything else is rebuilt after restore.
 */
package ly.img.android.sdk.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.TypedValue;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import ly.img.android.PESDK;
import ly.img.android.sdk.models.ImageSize;
import ly.img.android.sdk.models.constant.DrawableState;
import ly.img.android.sdk.models.constant.FileSignature;
import ly.img.android.sdk.utils.BitmapFactoryUtils;
import ly.img.android.sdk.utils.ThreadUtils;
import ly.img.android.sdk.utils.UnusedBitmapPool;

/**
 * Image source backed by a resource, a uri or a list of state sources.
 *
 * @see Decoder
 */
public class ImageSource implements Parcelable {
    /**
     * Restores instances through the Parcel constructor; newArray only allocates the array.
     */
    public static final Creator<ImageSource> CREATOR = new Creator<ImageSource>() {
        @Override
        public ImageSource createFromParcel(Parcel in) {
            return new ImageSource(in);
        }

        @Override
        public ImageSource[] newArray(int size) {
            return new ImageSource[size];
        }
    };
    /**
     * Set in every constructor from availableProcessors; it decides whether runInfoPreCache also
     * starts the file cache.
     */
    boolean hasMoreThenOneCore;
    private final SOURCE_TYPE sourceType;
    private ImageFileFormat imageFormat;
    private Bitmap lastBitmap = null;
    private ImageSize imageSize = null;
    private int resourceId = 0;
    private Uri uri = null;
    private Drawable drawable;
    /**
     * Boxed so that null means not yet computed; isStaticBitmap works the same way.
     */
    private Boolean isVector = null;
    private Decoder decoder;
    private Boolean isStaticBitmap = null;
    /**
     * Kept in creation order; stateList holds each entry's DrawableState at the same index.
     */
    private StateSource[] stateSourceList;
    private DrawableState[] stateList;

    /**
     * Id 0 gives a NON source, which decodes through a NullDecoder and has the UNSUPPORTED format.
     */
    private ImageSource(int resourceId) {
        hasMoreThenOneCore = Runtime.getRuntime().availableProcessors() > 1;
        this.sourceType = resourceId == 0 ? SOURCE_TYPE.NON : SOURCE_TYPE.RESOURCE;
        this.resourceId = resourceId;
        runInfoPreCache();
    }

    private ImageSource(Uri uri) {
        hasMoreThenOneCore = Runtime.getRuntime().availableProcessors() > 1;
        this.sourceType = SOURCE_TYPE.URI;
        this.uri = uri;
        runInfoPreCache();
    }

    /**
     * This Constructor is called to restore ImageFile.
     */
    protected ImageSource(Parcel in) {
        hasMoreThenOneCore = Runtime.getRuntime().availableProcessors() > 1;
        // Reads fields in the order writeToParcel writes them. The stored ordinal must match
        // SOURCE_TYPE, and -1 stands for a null type.
        int tmpSourceType = in.readInt();
        this.sourceType = tmpSourceType == -1 ? null : SOURCE_TYPE.values()[tmpSourceType];
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.resourceId = in.readInt();
        this.imageSize = in.readParcelable(ImageSize.class.getClassLoader());
    }

    /**
     * State lists skip runInfoPreCache, so nothing is read from their uris until first use.
     */
    private ImageSource(StateSource... stateSources) {
        hasMoreThenOneCore = Runtime.getRuntime().availableProcessors() > 1;
        this.sourceType = SOURCE_TYPE.STATE_SET;
        stateSourceList = stateSources;
        stateList = new DrawableState[stateSources.length];
        for (int i = 0; i < stateSources.length; i++) {
            stateList[i] = stateSources[i].drawableState;
        }
    }

    /**
     * Creates new {@link ImageSource} of an image file.
     *
     * @see #create(Uri)
     */
    public static ImageSource create(File file) {
        // The file becomes a file uri and from then on is handled like any uri source.
        return new ImageSource(Uri.fromFile(file));
    }

    /**
     * Creates {@link ImageSource} of an resource drawable.
     */
    public static ImageSource create(int resourceId) {
        return new ImageSource(resourceId);
    }

    /**
     * Creates {@link ImageSource} of an state list.
     */
    public static ImageSource create(StateSource... sourceList) {
        return new ImageSource(sourceList);
    }

    /**
     * Creates new {@link ImageSource} of an image file, a resource or datapath.
     */
    public static ImageSource create(Uri uri) {
        return new ImageSource(uri);
    }

    /**
     * The outer task runs isStaticImage first. The inner task starts only when hasMoreThenOneCore
     * is true, and only uri sources call createCache. Because getDecoder keeps its decoder, this
     * MemoryFile copy is the one later reads on that decoder use.
     */
    private void runInfoPreCache() {
        ThreadUtils.a("imageSourceInfoPreCache", 1, new ThreadUtils.WorkerThreadRunnable() {
            @Override
            public void run() {
                ImageSource.this.isStaticImage();

                if (hasMoreThenOneCore) {
                    ThreadUtils.a("imageSourceFileCache", 1, new ThreadUtils.WorkerThreadRunnable() {
                        @Override
                        public void run() {
                            if (sourceType == SOURCE_TYPE.URI) {
                                getDecoder().createCache();
                            }
                        }
                    });
                }
            }
        });
    }

    public int getResourceId() {
        // Throws for every type but RESOURCE, including the NON source built from id 0; check
        // hasResourceId first.
        if (!hasResourceId()) {
            throw new NonStaticResourceException();
        }
        return resourceId;
    }

    public boolean hasResourceId() {
        return sourceType == SOURCE_TYPE.RESOURCE;
    }

    /**
     * A size restored from a Parcel is used as is; otherwise the decoder's size is taken and kept.
     */
    public ImageSize getSize() {
        if (imageSize == null) {
            imageSize = getDecoder().getSize();
        }
        return imageSize;
    }

    /**
     * Synchronized so the pre-cache task and other callers share one decoder per instance.
     * Resource, uri and state-set sources go through the detected format, a state set using its
     * first entry's uri; a NON source gets a NullDecoder with id 0.
     */
    protected synchronized Decoder getDecoder() {
        Decoder decoder = this.decoder;
        if (decoder == null) {
            switch (sourceType) {
                case RESOURCE:
                    decoder = getImageFormat().getDecoder(resourceId);
                    break;
                case URI:
                    decoder = getImageFormat().getDecoder(uri);
                    break;
                case STATE_SET:
                    assert this.stateSourceList != null;
                    decoder = getImageFormat().getDecoder(stateSourceList[0].uri);
                    break;
                case NON:
                    decoder = new NullDecoder(getResources(), 0);
                    break;
            }
            this.decoder = decoder;
        }
        return decoder;
    }

    /**
     * For a state set, each call builds a new decoder for that entry's uri, using the format
     * detected from the first entry. Other types reuse the shared decoder.
     */
    protected Decoder getStateDecoder(StateSource stateSource) {
        switch (sourceType) {
            case STATE_SET:
                return getImageFormat().getDecoder(stateSource.uri);
            default:
                return getDecoder();
        }
    }

    protected Decoder getStateDecoder(DrawableState drawableState) {
        if (sourceType != SOURCE_TYPE.STATE_SET) {
            return getDecoder();
        }

        assert this.stateSourceList != null;

        DrawableState.findBestMatch(drawableState, stateList);

        // The first state source is used regardless of the match
        StateSource stateSource = stateSourceList[0];
        return getImageFormat().getDecoder(stateSource.uri);
    }

    /**
     * Opens the source, reads the signature and closes the stream. An IOException is printed and
     * recorded as UNSUPPORTED, and that result is kept, so the source is not probed again. Uri
     * sources are read from the uri itself, not from a MemoryFile copy. Callers reached through
     * getDecoder hold its lock.
     */
    public ImageFileFormat getImageFormat() {
        if (imageFormat == null) {
            try {
                switch (sourceType) {
                    case RESOURCE:
                        imageFormat = readFormat(resourceId);
                        break;
                    case URI:
                        InputStream inputStream = Decoder.getInputStream(uri);
                        try {
                            imageFormat = readFormat(inputStream);
                        } finally {
                            inputStream.close();
                        }
                        break;
                    case STATE_SET:
                        InputStream stateInputStream = Decoder.getInputStream(stateSourceList[0].uri);
                        try {
                            imageFormat = readFormat(stateInputStream);
                        } finally {
                            stateInputStream.close();
                        }
                        break;
                    case NON:
                        imageFormat = ImageFileFormat.UNSUPPORTED;
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFormat = ImageFileFormat.UNSUPPORTED;
            }
        }
        return imageFormat;
    }

    /**
     * Wraps the stream unless it is already a BufferedInputStream, so that mark and reset work.
     * Only such a passed-in stream is rewound for the caller; each caller in this class closes the
     * stream right after.
     */
    public static ImageFileFormat readFormat(InputStream inputStream) throws IOException {
        InputStream newInputStream;
        if (!(inputStream instanceof BufferedInputStream)) {
            newInputStream = new BufferedInputStream(
                    inputStream
            );
        } else {
            newInputStream = inputStream;
        }
        newInputStream.mark(Integer.MAX_VALUE);
        byte[] fileSignature = new byte[12];
        // A short read leaves the remaining signature bytes at zero.
        newInputStream.read(fileSignature, 0, fileSignature.length);
        newInputStream.reset();

        FileSignature sig = FileSignature.readSignature(fileSignature);

        ImageFileFormat imageFormat;

        // A header that matches no known signature is treated as an XML drawable; recognized
        // signatures not listed below fall to UNSUPPORTED.
        if (sig == null) {
            imageFormat = ImageFileFormat.XML_DRAWABLE;
        } else {
            switch (sig) {
                case PNG:
                    imageFormat = ImageFileFormat.PNG;
                    break;
                case JPEG_EXIF:
                // All three JPEG header variants map to the single JPEG format.
                case JPEG_JFIF:
                case JPEG_RAW:
                    imageFormat = ImageFileFormat.JPEG;
                    break;
                case XML:
                    imageFormat = ImageFileFormat.XML_DRAWABLE;
                    break;
                case WEBP:
                    imageFormat = ImageFileFormat.WEBP;
                    break;
                default:
                    imageFormat = ImageFileFormat.UNSUPPORTED;
            }
        }
        return imageFormat;
    }

    /**
     * Opens the resource through its android.resource uri and the ContentResolver, using the app
     * resources from PESDK.
     */
    public static ImageFileFormat readFormat(int resourceId) throws IOException {
        Resources resources = getResources();
        Uri resourcePath = Decoder.resourceToUri(resources, resourceId);
        InputStream inputStream = Decoder.getInputStream(resourcePath);
        try {
            return readFormat(inputStream);
        } finally {
            inputStream.close();
        }
    }

    private static Resources getResources() {
        return PESDK.getAppResource();
    }

    /**
     * Passes the size's b and c as the requested width and height, with cover on and no state.
     */
    public Bitmap getBitmap() {
        Decoder decoder = getDecoder();
        ImageSize imageSize = decoder.getSize();
        return decoder.getBitmap(imageSize.b, imageSize.c, true, null);
    }

    public Bitmap getBitmap(int width, int height, boolean cover) {
        return getBitmap(width, height, cover, (DrawableState) null);
    }

    /**
     * The raw state array is first turned into a DrawableState by DrawableState.findBestMatch.
     */
    public Bitmap getBitmap(int width, int height, boolean cover, int[] drawableState) {
        return getBitmap(width, height, cover, DrawableState.findBestMatch(drawableState));
    }

    /**
     * For state sets this goes through getStateDecoder and so gets a new decoder rather than the
     * shared one.
     */
    public Bitmap getBitmap(int width, int height, boolean cover, DrawableState drawableState) {
        return getStateDecoder(drawableState).getBitmap(width, height, cover, drawableState);
    }

    /**
     * A static resource is never stateful, and a state set always is, since isStaticImage is false
     * for it. Uri and NON sources ask their decoder, whose base answer is false.
     */
    public boolean isStateful() {
        return !isStaticImage() && (sourceType == SOURCE_TYPE.STATE_SET || getDecoder().isStateful());
    }

    public Bitmap getBitmap(RectF rect, RectF crop) {
        return getDecoder().getBitmap(rect, crop);
    }

    /**
     * The Rect overloads convert to RectF and decode through the shared decoder, without any
     * state.
     */
    public Bitmap getBitmap(Rect rect, Rect crop) {
        RectF src = new RectF(rect);
        RectF cropRect = new RectF(crop);
        return getDecoder().getBitmap(src, cropRect);
    }

    public Bitmap getBitmap(RectF rect, Rect crop) {
        RectF cropRect = new RectF(crop);
        return getDecoder().getBitmap(rect, cropRect);
    }

    public Bitmap getBitmap(Rect rect, RectF crop) {
        RectF src = new RectF(rect);
        return getDecoder().getBitmap(src, crop);
    }

    /**
     * Looks up a resource's file path and logs an error when it sits in a density-qualified
     * drawable folder, such as res/drawable-xhdpi/logo.png. Paths under drawable-nodpi or raw, and
     * .xml files, pass. Exceptions from the lookup are swallowed.
     */
    public void logErrorIfScaledResource() {
        if (sourceType == SOURCE_TYPE.RESOURCE) {
            try {
                TypedValue value = new TypedValue();
                getResources().getValue(resourceId, value, true);
                String path = value.string.toString();
                if (!path.contains("/drawable-nodpi") && !path.contains("/raw") && path.contains("/drawable") && !path.endsWith(".xml")) {
                    Log.e("ImageSource", "Critical Warning: Please put your image resource \"" + path + "\" into the \"res/drawable-nodpi/\" folder! https://developer.android.com/guide/practices/screens_support.html" +
                            "#DensityConsiderations");
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Kept after the first call. A state set becomes a StateListDrawable with one entry per state
     * source, added in list order; that order matters because a StateListDrawable uses the first
     * entry whose states match. A NON source gets a drawable that draws nothing and reports
     * TRANSPARENT.
     */
    public Drawable getDrawable() {
        Drawable drawable = this.drawable;
        if (drawable == null) {
            switch (sourceType) {
                case RESOURCE:
                case URI:
                    drawable = getDecoder().getDrawable();
                    break;
                case STATE_SET:
                    assert this.stateSourceList != null;
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    drawable = stateListDrawable;
                    for (StateSource stateSource : stateSourceList) {
                        stateListDrawable.addState(stateSource.drawableState.stateList, getStateDecoder(stateSource).getDrawable());
                    }
                    break;
                case NON:
                    drawable = new Drawable() {
                        @Override
                        public void draw(Canvas canvas) {

                        }

                        @Override
                        public void setAlpha(int alpha) {

                        }

                        @Override
                        public void setColorFilter(ColorFilter colorFilter) {

                        }

                        @Override
                        public int getOpacity() {
                            return PixelFormat.TRANSPARENT;
                        }
                    };
                    break;
            }
            this.drawable = drawable;
        }
        return drawable;
    }

    /**
     * Releases the last bitmap and recycles the decoder.
     */
    public void recycle() {
        UnusedBitmapPool.a().a(lastBitmap);

        // The decoder stays assigned, so later reads reopen its source until createCache runs
        // again.
        if (this.decoder != null) {
            this.decoder.recycle();
        }

        lastBitmap = null;
    }

    public boolean isStaticImage() {
        Boolean isStatic = this.isStaticBitmap;
        if (isStatic == null) {
            // Only resource sources can be static, and only when BitmapFactoryUtils.a rejects the
            // id; the result is kept, so the check runs once.
            isStatic = sourceType == SOURCE_TYPE.RESOURCE && !BitmapFactoryUtils.a(resourceId);
            this.isStaticBitmap = isStatic;
        }
        return isStatic;
    }

    public boolean isVector() {
        Boolean isVector = this.isVector;
        if (isVector == null) {
            // Asking the first time builds the decoder, which means detecting the format.
            isVector = getDecoder().isVector();
            this.isVector = isVector;
        }
        return isVector;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor. stateSourceList, the decoder and the
        // other cached values are not written.
        dest.writeInt(this.sourceType == null ? -1 : this.sourceType.ordinal());
        dest.writeParcelable(this.uri, flags);
        dest.writeInt(this.resourceId);
        dest.writeParcelable(this.imageSize, flags);
    }

    /**
     * Ordinals are written to Parcels, so reordering these constants changes how saved instances
     * are read back.
     */
    private enum SOURCE_TYPE {
        STATE_SET, RESOURCE, URI, NON
    }

    public static final class UnsupportedFormatException extends RuntimeException {
        public UnsupportedFormatException() {
            super("Unsupported Format");
        }
    }

    public static final class NonStaticResourceException extends RuntimeException {
        public NonStaticResourceException() {
            super("Can't get resource id from a Non-Resource-ImageFile please check hasResourceId()");
        }
    }

    public static final class UnsupportedSourceException extends RuntimeException {
        public UnsupportedSourceException() {
            super("Unsupported Input-Source Type");
        }
    }

}
