/*
 * Holds a comment on a post, mapped from JSON by Gson and Parcelable so it can be carried in a
 * Parcel. Setters let code build one outside Gson. writeToParcel and the Parcel constructor must
 * use the same field order: commentId, postId, text, createdAt in milliseconds, then profile. The
 * name and avatar getters tolerate a missing profile.
 */
package com.velvabex.comments.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvabex.base.user.data.entity.User;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class PostComment implements Comment, Parcelable {

    @Expose
    @SerializedName("commentId")
    private String commentId;

    @Expose
    @SerializedName("postId")
    private String postId;

    @Expose
    @SerializedName("profile")
    private User profile;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("createdAt")
    private Date createdAt;

    /**
     * No-argument constructor so the object can be created empty and filled by Gson or the
     * setters.
     */
    public PostComment() {

    }

    @Override
    public String getId() {
        return commentId;
    }

    @Override
    public User getProfile() {
        return profile;
    }

    @Override
    public String getName() {
        // Without a profile, name and avatar are null rather than throwing.
        if (profile != null) {
            return profile.getName();
        }
        return null;
    }

    @Override
    public String getAvatar() {
        if (profile != null) {
            return profile.getAvatarUrl();
        }
        return null;
    }

    @Override
    public String getCommentText() {
        return text;
    }

    @Override
    public CharSequence getCommentTime() {
        if (createdAt == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        // Same relative-time rule as elsewhere: now is moved one minute ahead, so a comment made
        // just now reads as one minute old.
        return DateUtils.getRelativeTimeSpanString(createdAt.getTime(), now + TimeUnit.MINUTES.toMillis(1), TimeUnit.MINUTES.toMillis(1));
    }

    /**
     * Requires createdAt to be set, unlike getCommentTime.
     */
    public long getCreatedAt() {
        return createdAt.getTime();
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setProfile(User profile) {
        this.profile = profile;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentId);
        dest.writeString(this.postId);
        dest.writeString(this.text);
        // A missing date is written as -1 and read back as null.
        dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
        // Written last, so it must also be read last; it is read back with User's class loader.
        dest.writeParcelable(this.profile, flags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; changing one order without
     * the other breaks unparceling.
     */
    protected PostComment(Parcel in) {
        this.commentId = in.readString();
        this.postId = in.readString();
        this.text = in.readString();
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        this.profile = in.readParcelable(User.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild PostComment objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PostComment> CREATOR = new Parcelable.Creator<PostComment>() {
        @Override
        public PostComment createFromParcel(Parcel source) {
            return new PostComment(source);
        }

        @Override
        public PostComment[] newArray(int size) {
            return new PostComment[size];
        }
    };
}
