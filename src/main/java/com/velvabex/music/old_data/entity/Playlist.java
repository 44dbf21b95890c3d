/*
 * Holds a playlist's id, title, tracks, image, artist and release id lists, two status codes, a
 * track count and a duration, and carries them across a Parcel. tracks, artistIds and releaseIds
 * start null until set. getTrackIds builds a fresh list of ids from the tracks, while getTracks
 * returns the stored list itself. The parcel write and read follow the same ten-field order;
 * tracks are rebuilt with Track.CREATOR and the image with its own class loader.
 */
package com.velvabex.music.old_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Keep
public class Playlist implements Parcelable, ItemIdentifiable {

    private String id;
    private String title;
    /**
     * An explicit null means no track list has been set; getTracks returns it as-is.
     */
    private List<Track> tracks = null;
    private Image image;
    private List<String> artistIds = null;
    private List<String> releaseIds = null;
    private int syncStatus;
    private int downloadStatus;
    /**
     * Stored separately from tracks, so it need not match tracks.size().
     */
    private int tracksCount;
    private int duration;

    public Playlist() {
    }

    public List<String> getArtistIds() {
        return artistIds;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    /**
     * String.valueOf turns a null id into the text "null", so unlike getId this never returns
     * null.
     */
    @Override
    public String getItemId() {
        return String.valueOf(id);
    }

    public List<String> getReleaseIds() {
        return releaseIds;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Builds a new list with one id per track, in track order; for example, tracks with ids a and
     * b give [a, b]. Changing the result does not touch tracks. Expects tracks to have been set
     * before this is called.
     */
    public List<String> getTrackIds() {
        List<String> trackIds = new ArrayList<>();
        for (Track track : tracks) {
            trackIds.add(track.getId());
        }

        return trackIds;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public int getTracksCount() {
        return tracksCount;
    }

    public void setArtistIds(List<String> artistIds) {
        this.artistIds = artistIds;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setReleaseIds(List<String> releaseIds) {
        this.releaseIds = releaseIds;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the layout the Parcel constructor reads back. writeTypedList pairs with
     * createTypedArrayList for tracks, and writeStringList pairs with createStringArrayList for
     * the id lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeTypedList(this.tracks);
        dest.writeParcelable(this.image, flags);
        dest.writeStringList(this.artistIds);
        dest.writeStringList(this.releaseIds);
        dest.writeInt(this.syncStatus);
        dest.writeInt(this.downloadStatus);
        dest.writeInt(this.tracksCount);
        dest.writeInt(this.duration);
    }

    protected Playlist(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        // Track.CREATOR rebuilds each track; a list written as null comes back as null.
        this.tracks = in.createTypedArrayList(Track.CREATOR);
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.artistIds = in.createStringArrayList();
        this.releaseIds = in.createStringArrayList();
        this.syncStatus = in.readInt();
        this.downloadStatus = in.readInt();
        this.tracksCount = in.readInt();
        this.duration = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Compares all ten fields. The two int counts go through Objects.equals after boxing,
        // which gives the same result as ==, and the lists compare element by element.
        Playlist playlist = (Playlist) o;
        return syncStatus == playlist.syncStatus &&
                downloadStatus == playlist.downloadStatus &&
                Objects.equals(id, playlist.id) &&
                Objects.equals(title, playlist.title) &&
                Objects.equals(tracks, playlist.tracks) &&
                Objects.equals(image, playlist.image) &&
                Objects.equals(artistIds, playlist.artistIds) &&
                Objects.equals(releaseIds, playlist.releaseIds) &&
                Objects.equals(tracksCount, playlist.tracksCount) &&
                Objects.equals(duration, playlist.duration);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields used by equals.
        return Objects.hash(id, title, tracks, image, artistIds, releaseIds, syncStatus, downloadStatus, tracksCount, duration);
    }

    public static final Creator<Playlist> CREATOR = new PlaylistCreator();
}
