/*
 * Holds a comment notification that Gson parses, with each field bound to the JSON key named in
 * its SerializedName annotation. It exposes the comment, its author, the parent comment and the
 * post it belongs to through getters. BaseEvent's generic title and body map onto the titleText
 * and text keys here, so code that only holds a BaseEvent still reads this comment's headline and
 * message. The setters can replace either value after parsing.
 */
package com.velvabex.push.entity;

import com.google.gson.annotations.SerializedName;
import com.velvabex.base.data.serializer.Gender;

public class EventCommentReceive extends BaseEvent {

    @SerializedName("photoId")
    private String photoId;
    @SerializedName("commentId")
    private String commentId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("gender")
    private Gender gender;
    @SerializedName("titleText")
    private String titleText;
    @SerializedName("text")
    private String text;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("postId")
    private String postId;
    @SerializedName("postText")
    private String postText;
    /**
     * This is a primitive int, so a payload without postContentType leaves it at 0 rather than
     * null.
     */
    @SerializedName("postContentType")
    private int postContentType;
    @SerializedName("previewUrl")
    private String previewUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Gender getGender() {
        return gender;
    }

    /**
     * Returns the same displayName value as getDisplayName, under the name some callers use.
     */
    public String getName() {
        return displayName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPhotoId() {
        return photoId;
    }

    public int getPostContentType() {
        return postContentType;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostText() {
        return postText;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getTextTitle() {
        return titleText;
    }

    public String getUserId() {
        return userId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setTextTitle(String title) {
        this.titleText = title;
    }
}
