/*
 * Writes an ImageEntity into a Parcel for Android IPC and exposes the creator that reads it back.
 */
package com.lormevio.lormevio_api.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ImageEntity extends $AutoValue_ImageEntity {

    AutoValue_ImageEntity(
            int width,
            int height,
            String src,
            PaletteEntity palette) {
        super(width, height, src, palette);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is width, height, a null flag (1 for a null src with no string after it, 0 followed by
     * the string), then palette; the reader must follow it exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(w());
        dest.writeInt(h());
        if (src() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(src());
        }
        dest.writeParcelable(palette(), flags);
    }

    public static final Parcelable.Creator<AutoValue_ImageEntity> CREATOR = new ImageEntityCreator();
}
