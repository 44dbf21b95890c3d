/*
 * Image dimensions, source and palette, parcelable and serializable; create builds the AutoValue
 * subclass and passes the palette through unchanged.
 */
package com.lormevio.lormevio_api.data;

import android.os.Parcelable;

import java.io.Serializable;

public abstract class ImageEntity implements Parcelable, Serializable {

    public abstract int w();

    public abstract int h();

    public abstract String src(); // may be null

    public abstract PaletteEntity palette();

    public static ImageEntity create(int width, int height, String src, PaletteEntity palette) {
        return new AutoValue_ImageEntity(width, height, src, palette);
    }
}
