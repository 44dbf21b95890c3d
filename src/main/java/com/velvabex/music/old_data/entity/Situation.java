/*
 * Holds a situation's boxed Long id, image and title and passes them through a Parcel in the order
 * id, image, title. getItemId turns the id into text with String.valueOf, so a null id becomes
 * "null". equals and hashCode use all three fields.
 */
package com.velvabex.music.old_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class Situation implements Parcelable, ItemIdentifiable {

    /**
     * A boxed Long, so unlike a primitive it can be null.
     */
    private Long id;
    private Image image;
    private String title;

    public Situation() {
    }

    public Long getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    @Override
    public String getItemId() {
        return String.valueOf(id);
    }

    public String getTitle() {
        return title;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong takes a primitive, so the Long is unboxed here; the id must be set before
        // parceling.
        dest.writeLong(this.id);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.title);
    }

    protected Situation(Parcel in) {
        // The readLong result is boxed back into a Long, so a situation rebuilt from a Parcel
        // always has a non-null id.
        this.id = in.readLong();
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.title = in.readString();
    }

    /**
     * Objects.equals on the boxed id compares values, not references.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Situation situation = (Situation) o;
        return Objects.equals(id, situation.id) &&
                Objects.equals(image, situation.image) &&
                Objects.equals(title, situation.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, image, title);
    }

    public static final Creator<Situation> CREATOR = new SituationCreator();
}
