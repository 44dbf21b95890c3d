/*
 * Queue position and balance for a pre-registration, passable between Android components as a
 * Parcelable.
 */
package com.velvabex.models.newapi.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PreRegisterStatus implements Parcelable {
    private int queuePosition;
    private int balance;

    public int getQueuePosition() {
        return queuePosition;
    }

    public int getBalance() {
        return balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Queue position is written before balance; the Parcel constructor reads them in that same
        // order.
        dest.writeInt(this.queuePosition);
        dest.writeInt(this.balance);
    }

    /**
     * Leaves both values zero until they are filled in.
     */
    public PreRegisterStatus() {
    }

    /**
     * Counterpart of writeToParcel; swapping the two reads would exchange position and balance.
     */
    protected PreRegisterStatus(Parcel in) {
        this.queuePosition = in.readInt();
        this.balance = in.readInt();
    }

    public static final Parcelable.Creator<PreRegisterStatus> CREATOR = new Parcelable.Creator<PreRegisterStatus>() {
        @Override
        public PreRegisterStatus createFromParcel(Parcel source) {
            return new PreRegisterStatus(source);
        }

        @Override
        public PreRegisterStatus[] newArray(int size) {
            return new PreRegisterStatus[size];
        }
    };
}
