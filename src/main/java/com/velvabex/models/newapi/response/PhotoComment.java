/*
 * Comment on a photo, exposed through the Comment interface for display: avatar and name come from
 * the embedded user profile, and the creation time is rendered as a relative span such as "5
 * minutes ago".
 */
package com.velvabex.models.newapi.response;

import android.text.format.DateUtils;

import com.velvabex.models.User;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class PhotoComment implements Comment {
    private String commentId;
    private String photoId;
    private String text;
    private User profile;
    private Date createdAt;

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
        // A missing timestamp shows as an empty string rather than a time.
        if (createdAt == null) {
            return "";
        }
        // Pushing now a minute ahead lets a createdAt up to a minute past the device clock, e.g.
        // 20 s ahead, still read as past time; output is rounded to whole minutes.
        long minResolution = TimeUnit.MINUTES.toMillis(1);
        return DateUtils.getRelativeTimeSpanString(createdAt.getTime(),
                System.currentTimeMillis() + minResolution, minResolution);
    }

    @Override
    public String getName() {
        return profile.getName();
    }

    @Override
    public User getProfile() {
        return profile;
    }

    @Override
    public String getId() {
        return commentId;
    }
}
