/*
 * Holds one track's display and download data and passes it between Android components as a
 * Parcelable, including as an element of ReleaseModel's track list. Fields are written and read in
 * one fixed order, with the two booleans stored as single bytes. equals and hashCode call methods
 * on title, releaseId, url, cover, artistName and fileUrl directly, so they expect those six
 * fields to be set. artistIds and genreIds take no part in either.
 */
package com.velvabex.music.old_presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvabex.music.old_data.entity.Image;

import java.util.List;

@Deprecated
public class TrackModel implements Parcelable {


    private List<String> artistIds = null;

    private List<String> genreIds = null;

    private String title;

    private String releaseId;

    private int duration;

    private String url;

    private Image cover;

    private int position;

    private String artistName;

    private String fileUrl;

    private int downloadStatus;

    /**
     * Also used by ReleaseModel to rebuild its nested track list from a parcel.
     */
    public static final Parcelable.Creator<TrackModel> CREATOR = new Parcelable.Creator<TrackModel>() {
        @Override
        public TrackModel createFromParcel(Parcel source) {
            return new TrackModel(source);
        }

        @Override
        public TrackModel[] newArray(int size) {
            return new TrackModel[size];
        }
    };

    private int trackNumber;

    /**
     * Starts false for both constructors until the parcel or setOffline changes it.
     */
    private boolean offline = false;

    private boolean explicit;

    public List<String> getArtistIds() {
        return artistIds;
    }

    public List<String> getGenreIds() {
        return genreIds;
    }

    public String getTitle() {
        return title;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public int getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }

    public Image getCover() {
        return cover;
    }

    public int getPosition() {
        return position;
    }

    public String getArtistName() {
        return artistName;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isExplicit() {
        return explicit;
    }

    /**
     * Read order must mirror writeToParcel exactly; the two trailing bytes become offline and then
     * explicit.
     */
    protected TrackModel(Parcel parcel) {
        this.artistIds = parcel.createStringArrayList();
        this.genreIds = parcel.createStringArrayList();
        this.title = parcel.readString();
        this.releaseId = parcel.readString();
        this.duration = parcel.readInt();
        this.url = parcel.readString();
        this.cover = parcel.readParcelable(Image.class.getClassLoader());
        this.position = parcel.readInt();
        this.artistName = parcel.readString();
        this.fileUrl = parcel.readString();
        this.downloadStatus = parcel.readInt();
        this.trackNumber = parcel.readInt();
        this.offline = parcel.readByte() != 0;
        this.explicit = parcel.readByte() != 0;
    }

    /**
     * Leaves every string and the cover null, so equals and hashCode cannot run on a bare instance
     * until those fields are set.
     */
    public TrackModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares exact classes, so a subclass instance never equals a plain TrackModel.
        if (obj == null || getClass() != obj.getClass()) return false;

        TrackModel that = (TrackModel) obj;

        // Compares the primitive fields first, so most mismatches return before any string
        // comparison runs.
        if (duration != that.duration) return false;
        if (position != that.position) return false;
        if (downloadStatus != that.downloadStatus) return false;
        if (trackNumber != that.trackNumber) return false;
        if (offline != that.offline) return false;
        if (explicit != that.explicit) return false;
        // Unlike ReleaseModel, these calls dereference the fields directly, so this side's title,
        // releaseId, url, cover, artistName and fileUrl must be non-null.
        if (!title.equals(that.title)) return false;
        if (!releaseId.equals(that.releaseId)) return false;
        if (!url.equals(that.url)) return false;
        if (!cover.equals(that.cover)) return false;
        if (!artistName.equals(that.artistName)) return false;
        return fileUrl.equals(that.fileUrl);

    }

    /**
     * Uses only fields that equals compares, so equal tracks hash alike; each step multiplies by
     * 31 and adds the next value, with the booleans adding 1 or 0.
     */
    @Override
    public int hashCode() {
        int result = url.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + releaseId.hashCode();
        result = 31 * result + duration;
        result = 31 * result + url.hashCode();
        result = 31 * result + cover.hashCode();
        result = 31 * result + position;
        result = 31 * result + artistName.hashCode();
        result = 31 * result + fileUrl.hashCode();
        result = 31 * result + downloadStatus;
        result = 31 * result + trackNumber;
        result = 31 * result + (offline ? 1 : 0);
        result = 31 * result + (explicit ? 1 : 0);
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

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCover(Image cover) {
        this.cover = cover;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(int trackNumber) {
        this.trackNumber = trackNumber;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setExplicit(boolean explicit) {
        this.explicit = explicit;
    }

    /**
     * Write order here defines the wire layout that the parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.artistIds);
        parcel.writeStringList(this.genreIds);
        parcel.writeString(this.title);
        parcel.writeString(this.releaseId);
        parcel.writeInt(this.duration);
        parcel.writeString(this.url);
        // The flags argument is passed on to the cover's own writeToParcel.
        parcel.writeParcelable(this.cover, i);
        parcel.writeInt(this.position);
        parcel.writeString(this.artistName);
        parcel.writeString(this.fileUrl);
        parcel.writeInt(this.downloadStatus);
        parcel.writeInt(this.trackNumber);
        // Both booleans are stored as 1 or 0, matching the non-zero tests on read.
        parcel.writeByte((byte) (this.offline ? 1 : 0));
        parcel.writeByte((byte) (this.explicit ? 1 : 0));
    }
}
