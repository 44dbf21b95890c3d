/*
 * Carries a lobby notification with the sender's userId, display name, avatar, gender and
 * nimAmount, which Gson reads by field name because no SerializedName annotations are present. The
 * title that BaseEvent reports comes from description. The body stays in BaseEvent's own text
 * field through the super calls.
 */
package com.velvabex.push.entity;

import androidx.annotation.Keep;

import com.velvabex.base.data.serializer.Gender;

@Keep
public class EventLobbyNimmed extends BaseEvent {

    private String userId;
    private String displayName;
    private String avatarUrl;
    private Gender gender;
    private int nimAmount;
    private String description;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getNimAmount() {
        return nimAmount;
    }

    @Override
    public String getText() {
        // BaseEvent holds the "text" key; a field of that name here too would make Gson refuse the class.
        return super.getText();
    }

    @Override
    public String getTextTitle() {
        return description;
    }

    public String getUserId() {
        return userId;
    }

    public void setText(String text) {
        super.setText(text);
    }

    @Override
    public void setTextTitle(String title) {
        this.description = title;
    }
}
