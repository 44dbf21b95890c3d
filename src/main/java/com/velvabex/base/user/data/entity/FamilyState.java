/*
 * Holds a pair of integer counts, serialized under the JSON names in and out, stored through Realm
 * and passed between components as a Parcelable. The public getters and setters and the parcel
 * code all go through the realmGet$ and realmSet$ accessors, so a subclass overriding those
 * accessors decides where the values live. Here they read and write the fields directly.
 */
package com.velvabex.base.user.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_velvabex_base_user_data_entity_FamilyStateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unused")
public class FamilyState extends RealmObject implements Parcelable, com_velvabex_base_user_data_entity_FamilyStateRealmProxyInterface {
    @SerializedName("in")
    public int in;

    @SerializedName("out")
    public int out;

    public int getIn() {
        return realmGet$in();
    }

    public int getOut() {
        return realmGet$out();
    }

    public void setIn(int in) {
        realmSet$in(in);
    }

    public void setOut(int out) {
        realmSet$out(out);
    }

    public FamilyState() {
        // Only an instance that is a RealmObjectProxy gets its object context injected; a plain
        // instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, in then out, must match the reads in the parcel constructor, since a Parcel
        // carries no field names.
        dest.writeInt(this.realmGet$in());
        dest.writeInt(this.realmGet$out());
    }

    protected FamilyState(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$in(in.readInt());
        this.realmSet$out(in.readInt());
    }

    public static final Parcelable.Creator<FamilyState> CREATOR = new Parcelable.Creator<FamilyState>() {
        @Override
        public FamilyState createFromParcel(Parcel source) {
            return new FamilyState(source);
        }

        @Override
        public FamilyState[] newArray(int size) {
            return new FamilyState[size];
        }
    };

    @Override
    public int realmGet$in() {
        return in;
    }

    @Override
    public void realmSet$in(int in) {
        this.in = in;
    }

    @Override
    public int realmGet$out() {
        return out;
    }

    @Override
    public void realmSet$out(int out) {
        this.out = out;
    }
}
