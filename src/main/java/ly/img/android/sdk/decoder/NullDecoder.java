/*
 * Decoder with nothing to decode: both getBitmap forms and getDrawable return null, isVector is
 * false, and the size is the constant ImageSize.a. ImageSource builds one for its NON sources.
 */
package ly.img.android.sdk.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import ly.img.android.sdk.models.ImageSize;
import ly.img.android.sdk.models.constant.DrawableState;

public class NullDecoder extends Decoder {

    /**
     * A resource id of 0 here yields the NON source type in Decoder.
     */
    public NullDecoder(Resources resources, int resourceId) {
        super(resources, resourceId);
    }

    public NullDecoder(Resources resources, Uri uri) {
        super(resources, uri);
    }

    @Override
    public Bitmap getBitmap(int width, int height, boolean cover, DrawableState drawableState) {
        return null;
    }

    @Override
    public Bitmap getBitmap(RectF src, RectF crop) {
        return null;
    }

    @Override
    public boolean isVector() {
        return false;
    }

    @Override
    protected ImageSize decodeSize() {
        return ImageSize.a;
    }

    @Override
    public Drawable getDrawable() {
        return null;
    }
}
