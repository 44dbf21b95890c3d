/*
 * Parcelable holder for a single int filter type, so it can be passed in a Bundle or Intent.
 */
package com.velvabex.goods.presentation.view.widget;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketFilter implements Parcelable {

    private int filterType;

    public MarketFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back this one int; any added field must be written and read
        // in the same order.
        dest.writeInt(this.filterType);
    }

    protected MarketFilter(Parcel in) {
        this.filterType = in.readInt();
    }

    public static final Parcelable.Creator<MarketFilter> CREATOR = new Parcelable.Creator<MarketFilter>() {
        @Override
        public MarketFilter createFromParcel(Parcel source) {
            return new MarketFilter(source);
        }

        @Override
        public MarketFilter[] newArray(int size) {
            return new MarketFilter[size];
        }
    };
}
