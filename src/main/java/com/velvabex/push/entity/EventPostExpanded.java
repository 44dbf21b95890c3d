/*
 * Describes an expanded post by postId and containersCount. BaseEvent's title is routed to
 * titleText and its body to textDescription, so the generic getters and setters read and write
 * those two fields.
 */
package com.velvabex.push.entity;

import io.realm.internal.Keep;

@Keep
public class EventPostExpanded extends BaseEvent {

    private String postId;
    private int containersCount;
    private String titleText;
    private String textDescription;

    public int getContainersCount() {
        return containersCount;
    }

    public String getPostId() {
        return postId;
    }

    @Override
    public String getText() {
        return textDescription;
    }

    @Override
    public String getTextTitle() {
        return titleText;
    }

    public void setText(String text) {
        this.textDescription = text;
    }

    @Override
    public void setTextTitle(String title) {
        this.titleText = title;
    }
}
