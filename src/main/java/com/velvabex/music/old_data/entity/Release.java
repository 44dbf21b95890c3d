/*
 * Holds a release's id, artist ids and names, credits, date string, image, title, tracks, type and
 * three integer fields, and carries them across a Parcel. equals and hashCode cover all twelve
 * fields. writeToParcel and the protected Parcel constructor walk the fields in the same order,
 * and that order alone ties the written values to the fields they refill. The three list fields
 * start null and are stored and returned by reference.
 */
package com.velvabex.music.old_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Objects;

@Keep
public class Release implements Parcelable, ItemIdentifiable {

    private String id;
    /**
     * Null until set; a null list survives a parcel round trip as null.
     */
    private List<String> artistIds = null;
    private List<String> artistNames = null;
    private String credits;
    /**
     * Kept as a plain string; no date parsing happens in this class.
     */
    private String date;
    private Image image;
    private String title;
    private List<Track> tracks = null;
    private String type;
    private int syncStatus;
    private int downloadStatus;
    /**
     * Independent of tracks; nothing here keeps it equal to tracks.size().
     */
    private int tracksCount;

    public Release() {
    }

    /**
     * Requires an exact class match, then checks the ints first, so differing status codes are
     * rejected before any list is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Release release = (Release) o;
        return syncStatus == release.syncStatus &&
                downloadStatus == release.downloadStatus &&
                tracksCount == release.tracksCount &&
                Objects.equals(artistIds, release.artistIds) &&
                Objects.equals(artistNames, release.artistNames) &&
                Objects.equals(credits, release.credits) &&
                Objects.equals(date, release.date) &&
                Objects.equals(id, release.id) &&
                Objects.equals(image, release.image) &&
                Objects.equals(title, release.title) &&
                Objects.equals(tracks, release.tracks) &&
                Objects.equals(type, release.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields used by equals, so equal releases hash equally.
        return Objects.hash(artistIds, artistNames, credits, date, id, image, title, tracks, type, syncStatus, downloadStatus, tracksCount);
    }

    public List<String> getArtistIds() {
        return artistIds;
    }

    public List<String> getArtistNames() {
        return artistNames;
    }

    public String getCredits() {
        return credits;
    }

    public String getDate() {
        return date;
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
     * Returns the id unchanged, including null, with no String.valueOf conversion.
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

    public List<Track> getTracks() {
        return tracks;
    }

    public int getTracksCount() {
        return tracksCount;
    }

    public String getType() {
        return type;
    }

    public void setArtistIds(List<String> artistIds) {
        this.artistIds = artistIds;
    }

    public void setArtistNames(List<String> artistNames) {
        this.artistNames = artistNames;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }

    public void setTracksCount(int tracksCount) {
        this.tracksCount = tracksCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, artistIds, artistNames, credits, date, image, title, tracks, type, then the three
     * ints. The constructor below must read in exactly this order; adding a field in only one
     * place would shift every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeStringList(this.artistIds);
        dest.writeStringList(this.artistNames);
        dest.writeString(this.credits);
        dest.writeString(this.date);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.title);
        dest.writeTypedList(this.tracks);
        dest.writeString(this.type);
        dest.writeInt(this.syncStatus);
        dest.writeInt(this.downloadStatus);
        dest.writeInt(this.tracksCount);
    }

    /**
     * Reads in the write order; tracks use Track.CREATOR and the image uses Image's class loader.
     */
    protected Release(Parcel in) {
        this.id = in.readString();
        this.artistIds = in.createStringArrayList();
        this.artistNames = in.createStringArrayList();
        this.credits = in.readString();
        this.date = in.readString();
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.title = in.readString();
        this.tracks = in.createTypedArrayList(Track.CREATOR);
        this.type = in.readString();
        this.syncStatus = in.readInt();
        this.downloadStatus = in.readInt();
        this.tracksCount = in.readInt();
    }

    public static final Creator<Release> CREATOR = new ReleaseCreator();
}
