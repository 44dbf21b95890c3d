/*
 * Wraps one image source string and passes it as a Parcelable; equality and hash depend only on
 * src. IMAGE_SRC_COLUMN is the constant string "src", the same as the field's name.
 */
package com.velvabex.music.old_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class Image implements Parcelable {

    public static final String IMAGE_SRC_COLUMN = "src";

    private String src;

    public Image() {
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only src is written, so the Parcel constructor reads exactly one string back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.src);
    }

    /**
     * Reads back the single string written by writeToParcel; a null src comes back as null.
     */
    protected Image(Parcel in) {
        this.src = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Image image = (Image) o;
        return Objects.equals(src, image.src);
    }

    @Override
    public int hashCode() {
        return Objects.hash(src);
    }

    public static final Creator<Image> CREATOR = new ImageCreator();
}
