package com.lormevio.lormevio_api.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an ImageEntity back in AutoValue_ImageEntity.writeToParcel's order: width, height, the src
 * null flag (1 = null) with src after it when present, then the palette.
 */
final class ImageEntityCreator implements Parcelable.Creator<AutoValue_ImageEntity> {

    @Override
    public AutoValue_ImageEntity createFromParcel(Parcel in) {
        int width = in.readInt();
        int height = in.readInt();
        String src = in.readInt() == 0 ? in.readString() : null;
        PaletteEntity palette = in.readParcelable(ImageEntity.class.getClassLoader());
        return new AutoValue_ImageEntity(width, height, src, palette);
    }

    @Override
    public AutoValue_ImageEntity[] newArray(int size) {
        return new AutoValue_ImageEntity[size];
    }
}
