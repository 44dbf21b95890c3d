/*
 * Carries two integer counters, in and out, between Android components through a Parcel. The same
 * counters are also exposed as public fields, which can be changed directly.
 */
package com.velvabex.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class FamilyStateBase implements Parcelable {

    public int in;

    public int out;

    public FamilyStateBase() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order (in, then out) must match the reads in FamilyStateBase(Parcel).
        dest.writeInt(this.in);
        dest.writeInt(this.out);
    }

    /**
     * The Parcel parameter named in shadows the field, so this.in is needed to assign the field.
     */
    protected FamilyStateBase(Parcel in) {
        this.in = in.readInt();
        this.out = in.readInt();
    }

    public static final Parcelable.Creator<FamilyStateBase> CREATOR = new Parcelable.Creator<FamilyStateBase>() {
        @Override
        public FamilyStateBase createFromParcel(Parcel source) {
            return new FamilyStateBase(source);
        }

        @Override
        public FamilyStateBase[] newArray(int size) {
            return new FamilyStateBase[size];
        }
    };
}
