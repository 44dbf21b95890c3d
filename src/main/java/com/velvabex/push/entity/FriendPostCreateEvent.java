/*
 * Describes a post created by a friend, read from SerializedName keys. It renames the author
 * fields for callers: getAuthorId returns userId and getAuthorDisplayName returns displayName.
 * BaseEvent's title is taken from the description key and its body from the text key.
 */
package com.velvabex.push.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FriendPostCreateEvent extends BaseEvent {

    @SerializedName("postId")
    private String postId;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("userId")
    private String userId;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("postContentType")
    private int postContentType;
    @SerializedName("text")
    private String text;
    /**
     * Holds the title, not a body, because getTextTitle and setTextTitle read and write this
     * field.
     */
    @SerializedName("description")
    private String description;

    public String getAuthorDisplayName() {
        return displayName;
    }

    public String getAuthorId() {
        return userId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getPostContentType() {
        return postContentType;
    }

    public String getPostId() {
        return postId;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getTextTitle() {
        return description;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setTextTitle(String title) {
        this.description = title;
    }
}
