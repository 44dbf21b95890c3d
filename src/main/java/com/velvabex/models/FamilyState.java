/*
 * A pair of integer counters, in and out, stored in Realm and also passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel go through the
 * realmGet$/realmSet$ accessors. The parcel holds in then out, and the Parcel constructor must
 * read them back in that same order.
 */
package com.velvabex.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.FamilyStateRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class FamilyState extends RealmObject implements Parcelable, FamilyStateRealmProxyInterface {

    public int in;
    public int out;

    /**
     * When the instance is a RealmObjectProxy, its object context is injected before any field is
     * touched.
     */
    public FamilyState() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The Parcel parameter shadows the field named in, so the field is only reached through
     * realmSet$in.
     */
    protected FamilyState(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$in(in.readInt());
        realmSet$out(in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$in());
        dest.writeInt(realmGet$out());
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<FamilyState> CREATOR = new Creator<FamilyState>() {
        @Override
        public FamilyState createFromParcel(Parcel in) {
            return new FamilyState(in);
        }

        @Override
        public FamilyState[] newArray(int size) {
            return new FamilyState[size];
        }
    };

    @Override
    public int realmGet$in() {
        return this.in;
    }

    @Override
    public int realmGet$out() {
        return this.out;
    }

    @Override
    public void realmSet$in(int in) {
        this.in = in;
    }

    @Override
    public void realmSet$out(int out) {
        this.out = out;
    }
}
