/*
 * Holds an artist's id, image, title and two integer status codes, and moves them between
 * components as a Parcelable. writeToParcel and the protected Parcel constructor handle the fields
 * in one fixed order: id, image, title, syncStatus, downloadStatus. equals and hashCode use all
 * five fields, so two artists with the same id but different status codes compare unequal.
 */
package com.velvabex.music.old_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class Artist implements Parcelable, ItemIdentifiable {

    private String id;
    private Image image;
    private String title;
    private int syncStatus;
    private int downloadStatus;

    public Artist() {
    }

    public Artist(String id, Image image, String title, int syncStatus, int downloadStatus) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.syncStatus = syncStatus;
        this.downloadStatus = downloadStatus;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    /**
     * List-item identity is the raw id, which is null if it was never set.
     */
    @Override
    public String getItemId() {
        return id;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the parcel layout and must stay in step with the Parcel constructor;
     * otherwise each read lands on the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.title);
        dest.writeInt(this.syncStatus);
        dest.writeInt(this.downloadStatus);
    }

    /**
     * The image is read with Image's class loader so the nested Parcelable class can be resolved.
     */
    protected Artist(Parcel in) {
        this.id = in.readString();
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.title = in.readString();
        this.syncStatus = in.readInt();
        this.downloadStatus = in.readInt();
    }

    /**
     * Comparing getClass rather than using instanceof means a subclass instance never equals an
     * Artist.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Artist artist = (Artist) o;
        return syncStatus == artist.syncStatus &&
                downloadStatus == artist.downloadStatus &&
                Objects.equals(id, artist.id) &&
                Objects.equals(image, artist.image) &&
                Objects.equals(title, artist.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal artists get equal hashes.
        return Objects.hash(id, image, title, syncStatus, downloadStatus);
    }

    public static final Creator<Artist> CREATOR = new ArtistCreator();
}
