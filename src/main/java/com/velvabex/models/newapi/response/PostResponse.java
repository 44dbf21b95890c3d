/*
 * Post as delivered by the API and passed between screens as a Parcelable, bundling the author
 * profile, media content, counters, a geo tag and timestamps. Display getters derive values from
 * these, such as a relative creation time and a content url that is null when absent. like() only
 * changes local fields, and the Parcel constructor must read fields in the order writeToParcel
 * writes them.
 */
package com.velvabex.models.newapi.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.annotations.Expose;
import com.velvabex.models.User;
import com.velvabex.models.newapi.NearbyPlace;
import com.velvabex.models.newapi.PostContent;

import java.util.Date;

public class PostResponse implements Parcelable {

    private String postId;
    private int commentsCount;
    private int nimCount;
    private int nimCost;
    private String caption;
    /**
     * Not written to or read from a Parcel, so it is null on a copy rebuilt by CREATOR.
     */
    private Object comment;
    private PostContent postContent;
    @Expose
    boolean isLike;
    private User profile;
    private Date createdAt;
    private Date updatedAt;
    private int sourceType;
    private NearbyPlace geoTag;
    private int error;

    /**
     * Starts with an empty PostContent so setUrl, setContentType, getThumbnail and getContentType
     * work on a freshly built post.
     */
    public PostResponse() {
        postContent = new PostContent();
    }

    public NearbyPlace getGeoTag() {
        return geoTag;
    }

    public String getPostId() {
        return postId;
    }

    /**
     * Reads through profile, so profile must be set; getUserDisplayName and getSourceType depend
     * on it too.
     */
    public String getAvatarUrl() {
        return profile.getAvatarUrl();
    }

    public String getTitle() {
        return caption;
    }

    public String getContentUrl() {
        // A null content object and an empty url both give null, so callers test one value.
        if (postContent == null || TextUtils.isEmpty(postContent.getUrl())) {
            return null;
        }

        return postContent.getUrl();
    }

    public CharSequence getTime() {
        return getDateStr(createdAt);
    }


    private CharSequence getDateStr(Date date) {
        if (date == null) {
            return "";
        } else {
            // Relative to the current time, giving a phrase like "2 hours ago".
            return DateUtils.getRelativeTimeSpanString(date.getTime());
        }

    }

    public String getThumbnail() {
        return postContent.getThumbnail();
    }

    public int getContentType() {
        return postContent.getContentType();
    }

    public void setContentType(int postType) {
        postContent.setContentType(postType);
    }

    public int getSourceType() {
        // A golden profile always reports 4, whatever sourceType holds; otherwise the stored value
        // is returned.
        if (profile.isGolden()) {
            return 4;
        } else {
            return sourceType;
        }
    }

    public void setCreatedAt(Date date) {
        this.createdAt = date;
    }

    public void setUrl(String url) {
        postContent.setUrl(url);
    }

    public String getUserDisplayName() {
        return profile.getName();
    }

    public long getNimBalance() {
        // Widens the int nimCount to long.
        return nimCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public boolean getLike() {
        return isLike;
    }

    /**
     * Marks the post liked and adds nimCost to nimCount, e.g. 10 + 3 = 13; isLike is not checked,
     * so a second call adds again.
     */
    public void like() {
        isLike = true;
        nimCount += nimCost;
    }

    public User getProfile() {
        return profile;
    }

    public int getNimCost() {
        return nimCost;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getError() {
        return error;
    }

    protected PostResponse(Parcel in) {
        postId = in.readString();
        commentsCount = in.readInt();
        nimCount = in.readInt();
        nimCost = in.readInt();
        caption = in.readString();
        long tmpCreatedAt = in.readLong();
        // -1 marks a missing date and becomes null.
        createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        // Nested parcelables need their class loaders to be rebuilt from the Parcel.
        profile = in.readParcelable(User.class.getClassLoader());
        postContent = in.readParcelable(PostContent.class.getClassLoader());
        geoTag = in.readParcelable(NearbyPlace.class.getClassLoader());
        isLike = in.readByte() != 0;
        sourceType = in.readInt();
        error = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field for field; a mismatch misreads every
        // later value.
        dest.writeString(postId);
        dest.writeInt(commentsCount);
        dest.writeInt(nimCount);
        dest.writeInt(nimCost);
        dest.writeString(caption);
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1L);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1L);
        dest.writeParcelable(profile, flags);
        dest.writeParcelable(postContent, flags);
        dest.writeParcelable(geoTag, flags);
        dest.writeByte((byte) (isLike ? 1 : 0));
        dest.writeInt(sourceType);
        dest.writeInt(error);
    }

    public static final Parcelable.Creator<PostResponse> CREATOR = new Parcelable.Creator<PostResponse>() {
        @Override
        public PostResponse createFromParcel(Parcel in) {
            return new PostResponse(in);
        }

        @Override
        public PostResponse[] newArray(int size) {
            return new PostResponse[size];
        }
    };
}
