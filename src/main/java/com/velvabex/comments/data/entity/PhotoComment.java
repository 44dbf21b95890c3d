/*
 * Gson-mapped comment on a photo that exposes its id, author, text and a relative creation time
 * through Comment.
 */
package com.velvabex.comments.data.entity;

import android.text.format.DateUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvabex.base.user.data.entity.User;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class PhotoComment implements Comment {
    @Expose
    @SerializedName("commentId")
    private String commentId;


    @Expose
    @SerializedName("photoId")
    private String photoId;

    @Expose
    @SerializedName("profile")
    private User profile;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("createdAt")
    private Date createdAt;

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
        // Needs profile to be non-null, as does getAvatar.
        return profile.getName();
    }

    @Override
    public String getAvatar() {
        return profile.getAvatarUrl();
    }

    @Override
    public String getCommentText() {
        return text;
    }

    @Override
    public CharSequence getCommentTime() {
        // A comment with no creation date shows an empty time.
        if (createdAt == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        // Now is moved one minute ahead at one-minute resolution, so a comment made 30 seconds ago
        // counts as 90 seconds old and is shown in minutes.
        return DateUtils.getRelativeTimeSpanString(createdAt.getTime(), now + TimeUnit.MINUTES.toMillis(1), TimeUnit.MINUTES.toMillis(1));
    }
}
