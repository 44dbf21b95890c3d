/*
 * Carries one release's display and download data between Android components as a Parcelable. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them, which differs
 * from declaration order, so adding or moving a field means changing both methods together. equals
 * and hashCode cover the same thirteen fields, so models with equal content also hash alike.
 */
package com.velvabex.music.old_presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvabex.music.old_data.entity.Image;

import java.util.List;
import java.util.Objects;

public class ReleaseModel implements Parcelable {


    private List<String> artistIds = null;

    private List<String> genreIds = null;

    private String title;

    private String releaseDate;

    /**
     * Required by Parcelable: createFromParcel delegates to the parcel constructor, and newArray
     * returns an array filled with nulls.
     */
    public static final Parcelable.Creator<ReleaseModel> CREATOR = new Parcelable.Creator<ReleaseModel>() {
        @Override
        public ReleaseModel createFromParcel(Parcel source) {
            return new ReleaseModel(source);
        }

        @Override
        public ReleaseModel[] newArray(int size) {
            return new ReleaseModel[size];
        }
    };

    private String subtitle;

    private Image cover;

    private String type;

    /**
     * Nested TrackModel parcelables are written with writeTypedList and rebuilt through
     * TrackModel.CREATOR, so each element's equality follows TrackModel's rules.
     */
    private List<TrackModel> tracks = null;

    private int downloadStatus;

    private int tracksCount;

    public List<String> getArtistIds() {
        return artistIds;
    }

    public List<String> getGenreIds() {
        return genreIds;
    }

    public String getTitle() {
        return title;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Image getCover() {
        return cover;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public String getType() {
        return type;
    }

    public List<TrackModel> getTracks() {
        return tracks;
    }

    /**
     * Although declared after the getters, these three fields are still parcelled and take part in
     * equals and hashCode.
     */
    private String description;
    private int year;
    private boolean explicit;

    public String getDescription() {
        return description;
    }

    public boolean isExplicit() {
        return explicit;
    }

    /**
     * Read order must mirror writeToParcel exactly; a single swapped call shifts every later value
     * into the wrong field.
     */
    protected ReleaseModel(Parcel parcel) {
        this.artistIds = parcel.createStringArrayList();
        this.genreIds = parcel.createStringArrayList();
        this.title = parcel.readString();
        this.releaseDate = parcel.readString();
        this.subtitle = parcel.readString();
        this.cover = parcel.readParcelable(Image.class.getClassLoader());
        this.type = parcel.readString();
        this.tracks = parcel.createTypedArrayList(TrackModel.CREATOR);
        this.description = parcel.readString();
        this.downloadStatus = parcel.readInt();
        this.tracksCount = parcel.readInt();
        this.year = parcel.readInt();
        // The boolean arrives as one byte, and any non-zero value reads as true.
        this.explicit = parcel.readByte() != 0;
    }

    /**
     * Leaves the lists and strings null, the ints 0 and explicit false until setters run.
     */
    public ReleaseModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares exact classes, so an instance of a subclass never equals a plain ReleaseModel.
        if (obj == null || getClass() != obj.getClass()) return false;
        ReleaseModel model = (ReleaseModel) obj;
        // Objects.equals treats two nulls as equal, and lists compare element by element, so
        // tracks matches only if every TrackModel matches in order.
        return downloadStatus == model.downloadStatus &&
                tracksCount == model.tracksCount &&
                year == model.year &&
                explicit == model.explicit &&
                Objects.equals(artistIds, model.artistIds) &&
                Objects.equals(genreIds, model.genreIds) &&
                Objects.equals(title, model.title) &&
                Objects.equals(releaseDate, model.releaseDate) &&
                Objects.equals(subtitle, model.subtitle) &&
                Objects.equals(cover, model.cover) &&
                Objects.equals(type, model.type) &&
                Objects.equals(tracks, model.tracks) &&
                Objects.equals(description, model.description);

    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen values equals compares, boxing the ints and boolean, so equal
        // models give equal hashes.
        int result = Objects.hash(artistIds, genreIds, title, releaseDate, subtitle, cover, type, tracks, description, downloadStatus, tracksCount, year, explicit);
        return result;

    }

    public void setArtistIds(List<String> artistIds) {
        this.artistIds = artistIds;
    }

    public void setGenreIds(List<String> genreIds) {
        this.genreIds = genreIds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCover(Image cover) {
        this.cover = cover;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTracks(List<TrackModel> tracks) {
        this.tracks = tracks;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getTracksCount() {
        return tracksCount;
    }

    public void setTracksCount(int tracksCount) {
        this.tracksCount = tracksCount;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setExplicit(boolean explicit) {
        this.explicit = explicit;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null string list is written as a marker that createStringArrayList reads back as null,
        // so null lists survive the round trip.
        parcel.writeStringList(this.artistIds);
        parcel.writeStringList(this.genreIds);
        parcel.writeString(this.title);
        parcel.writeString(this.releaseDate);
        parcel.writeString(this.subtitle);
        // The flags argument is passed on to the cover's own writeToParcel.
        parcel.writeParcelable(this.cover, i);
        parcel.writeString(this.type);
        parcel.writeTypedList(this.tracks);
        parcel.writeString(this.description);
        parcel.writeInt(this.downloadStatus);
        parcel.writeInt(this.tracksCount);
        parcel.writeInt(this.year);
        // Stores explicit as 1 or 0, matching the non-zero test on read.
        parcel.writeByte((byte) (this.explicit ? 1 : 0));
    }
}
