/*
 * Parcels the four palette colors as plain ints in declaration order. Constructing it directly, as
 * PaletteFixer does, skips the adjustment that PaletteEntity.create applies.
 */
package com.lormevio.lormevio_api.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PaletteEntity extends $AutoValue_PaletteEntity {

    AutoValue_PaletteEntity(
            int centerColor,
            int bottomColor,
            int color1,
            int color2) {
        super(centerColor, bottomColor, color1, color2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The paired creator must read the four ints back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(centerColor());
        dest.writeInt(bottomColor());
        dest.writeInt(color1());
        dest.writeInt(color2());
    }

    public static final Parcelable.Creator<AutoValue_PaletteEntity> CREATOR = new PaletteEntityCreator();
}
