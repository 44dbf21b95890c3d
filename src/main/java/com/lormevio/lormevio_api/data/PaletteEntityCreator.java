package com.lormevio.lormevio_api.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the four colours back in AutoValue_PaletteEntity.writeToParcel's order.
 */
final class PaletteEntityCreator implements Parcelable.Creator<AutoValue_PaletteEntity> {

    @Override
    public AutoValue_PaletteEntity createFromParcel(Parcel in) {
        return new AutoValue_PaletteEntity(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    public AutoValue_PaletteEntity[] newArray(int size) {
        return new AutoValue_PaletteEntity[size];
    }
}
