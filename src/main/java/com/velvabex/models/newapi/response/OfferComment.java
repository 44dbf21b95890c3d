/*
 * Comment on an offer that implements Comment. It reads the author's avatar and name from the
 * nested User and formats createdAt as a relative time.
 */
package com.velvabex.models.newapi.response;

import android.text.format.DateUtils;

import com.velvabex.models.User;

import java.util.Date;

public class OfferComment implements Comment {
    private String offerId;
    private String commentId;
    private User profile;
    private String text;
    private Date createdAt;

    @Override
    public String getAvatar() {
        // Requires a non-null profile, as getName does.
        return profile.getAvatarUrl();
    }

    @Override
    public String getCommentText() {
        return text;
    }

    @Override
    public CharSequence getCommentTime() {
        // Returns an empty string when createdAt is null; otherwise DateUtils gives a span
        // relative to now, such as "5 minutes ago".
        return createdAt == null ? "" : DateUtils.getRelativeTimeSpanString(createdAt.getTime());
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
