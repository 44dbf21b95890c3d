/*
 * Holds a new-post notification bound through SerializedName keys: the post id, its author's
 * userId, displayName, avatar and gender, and the post's content type, preview URL and nimAmount.
 * BaseEvent's generic title and body map to titleText and textDescription, so code that sees only
 * a BaseEvent still gets this post's headline and description.
 */
package com.velvabex.push.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.velvabex.base.data.serializer.Gender;

@Keep
public class EventPostReceive extends BaseEvent {

    @SerializedName("postId")
    private String postId;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("userId")
    private String userId;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("gender")
    private Gender gender;
    @SerializedName("postContentType")
    private int postContentType;
    @SerializedName("previewUrl")
    private String previewUrl;
    @SerializedName("titleText")
    private String titleText;
    @SerializedName("textDescription")
    private String textDescription;
    /**
     * This is a primitive int, so a payload that omits nimAmount yields 0.
     */
    @SerializedName("nimAmount")
    private int nimAmount;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Gender getGender() {
        return gender;
    }

    /**
     * Exposes displayName, because this class has no getDisplayName.
     */
    public String getName() {
        return displayName;
    }

    public int getNimAmount() {
        return nimAmount;
    }

    public int getPostContentType() {
        return postContentType;
    }

    public String getPostId() {
        return postId;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    @Override
    public String getText() {
        return textDescription;
    }

    @Override
    public String getTextTitle() {
        return titleText;
    }

    public String getUserId() {
        return userId;
    }

    public void setText(String text) {
        this.textDescription = text;
    }

    @Override
    public void setTextTitle(String title) {
        this.titleText = title;
    }
}
