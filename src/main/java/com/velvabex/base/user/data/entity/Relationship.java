/*
 * Stores whether a user is a follower as a Realm object that can also travel as a Parcelable. The
 * getter, the setter and the parcel code all reach the flag through the realmGet$ and realmSet$
 * accessors, which here read and write the field.
 */
package com.velvabex.base.user.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_velvabex_base_user_data_entity_RelationshipRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("ALL")
public class Relationship extends RealmObject implements Parcelable, com_velvabex_base_user_data_entity_RelationshipRealmProxyInterface {
    @SerializedName("isFollower")
    private boolean isFollower;

    public Relationship() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isFollower() {
        return realmGet$isFollower();
    }

    public void setFollower(boolean follower) {
        realmSet$isFollower(follower);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes out as one byte, 1 for true and 0 for false, and must stay the only value
        // written so that it matches the parcel constructor.
        dest.writeByte(this.realmGet$isFollower() ? (byte) 1 : (byte) 0);
    }

    protected Relationship(Parcel in) {
        // Context injection happens only when this instance is a RealmObjectProxy, and before the
        // flag is set from the parcel.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Any nonzero byte reads back as true.
        this.realmSet$isFollower(in.readByte() != 0);
    }

    public static final Parcelable.Creator<Relationship> CREATOR = new Parcelable.Creator<Relationship>() {
        @Override
        public Relationship createFromParcel(Parcel source) {
            return new Relationship(source);
        }

        @Override
        public Relationship[] newArray(int size) {
            return new Relationship[size];
        }
    };

    @Override
    public boolean realmGet$isFollower() {
        return isFollower;
    }

    @Override
    public void realmSet$isFollower(boolean isFollower) {
        this.isFollower = isFollower;
    }
}
