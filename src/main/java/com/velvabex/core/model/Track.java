/*
 * Mutable track record with value equality and Parcelable support, so tracks can be compared,
 * hashed, logged and passed between Android components. Data enters through the full constructor,
 * the setters or a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order. equals, hashCode and toString cover the six string fields trackId through coverImage plus
 * duration, but not artistIds or releaseId.
 */
package com.velvabex.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Track implements Parcelable {

    private String trackId;
    private String trackTitle;
    private String album;
    private String artist;
    private String genre;
    private String coverImage;
    private int duration;
    /**
     * May stay null, for example after the no-argument constructor or when null is passed in.
     */
    private List<String> artistIds = null;
    private String releaseId;

    public Track(String trackId, String trackTitle, String album, String artist, String genre,
            String coverImage, int duration, List<String> artistIds, String releaseId) {
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.album = album;
        this.artist = artist;
        this.genre = genre;
        this.coverImage = coverImage;
        this.duration = duration;
        this.artistIds = artistIds;
        this.releaseId = releaseId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class check rather than instanceof, so a subclass instance is never equal
        // to a plain Track.
        if (o == null || Track.class != o.getClass()) return false;

        Track track = (Track) o;

        if (duration != track.duration) return false;
        // Each string field uses the same null-aware test: null matches only null, and otherwise
        // String.equals decides. Two tracks that differ only in artistIds or releaseId compare
        // equal.
        if (trackId != null ? !trackId.equals(track.trackId) : track.trackId != null)
            return false;
        if (trackTitle != null ? !trackTitle.equals(track.trackTitle) : track.trackTitle != null)
            return false;
        if (album != null ? !album.equals(track.album) : track.album != null) return false;
        if (artist != null ? !artist.equals(track.artist) : track.artist != null) return false;
        if (genre != null ? !genre.equals(track.genre) : track.genre != null) return false;
        return coverImage != null ? coverImage.equals(track.coverImage) : track.coverImage == null;
    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public List<String> getArtistIds() {
        return artistIds;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getDuration() {
        return duration;
    }

    public String getGenre() {
        return genre;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals in a base-31 polynomial, with null counting as 0, so
        // equal tracks get equal hashes. For example, with every string null and duration 5, each
        // step stays 0 until the last one gives 31*0+5 = 5.
        int result = trackId != null ? trackId.hashCode() : 0;
        result = 31 * result + (trackTitle != null ? trackTitle.hashCode() : 0);
        result = 31 * result + (album != null ? album.hashCode() : 0);
        result = 31 * result + (artist != null ? artist.hashCode() : 0);
        result = 31 * result + (genre != null ? genre.hashCode() : 0);
        result = 31 * result + (coverImage != null ? coverImage.hashCode() : 0);
        result = 31 * result + duration;
        return result;
    }

    /**
     * Changing any field that equals covers also changes the hash code. A track used as a HashMap
     * key or HashSet element should therefore not be changed in place.
     */
    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setArtistIds(List<String> artistIds) {
        this.artistIds = artistIds;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    @Override
    public String toString() {
        return "Track{" +
                "trackId='" + trackId + '\'' +
                ", trackTitle='" + trackTitle + '\'' +
                ", album='" + album + '\'' +
                ", artist='" + artist + '\'' +
                ", genre='" + genre + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", duration=" + duration +
                '}';
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly. A new
     * field must be added at the same position in both places, or every later value is read into
     * the wrong field.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trackId);
        dest.writeString(this.trackTitle);
        dest.writeString(this.album);
        dest.writeString(this.artist);
        dest.writeString(this.genre);
        dest.writeString(this.coverImage);
        dest.writeInt(this.duration);
        dest.writeStringList(this.artistIds);
        dest.writeString(this.releaseId);
    }

    /**
     * Leaves every reference field null and duration 0, so the object is filled in only through
     * the setters.
     */
    public Track() {
    }

    protected Track(Parcel in) {
        this.trackId = in.readString();
        this.trackTitle = in.readString();
        this.album = in.readString();
        this.artist = in.readString();
        this.genre = in.readString();
        this.coverImage = in.readString();
        this.duration = in.readInt();
        // createStringArrayList returns a new ArrayList read from the parcel. It is null when a
        // null list was written.
        this.artistIds = in.createStringArrayList();
        this.releaseId = in.readString();
    }

    /**
     * The Parcelable framework finds this static CREATOR to rebuild tracks through the Parcel
     * constructor and to make typed arrays.
     */
    public static final Parcelable.Creator<Track> CREATOR = new Parcelable.Creator<Track>() {
        @Override public Track createFromParcel(Parcel source) {
            return new Track(source);
        }

        @Override public Track[] newArray(int size) {
            return new Track[size];
        }
    };
}
