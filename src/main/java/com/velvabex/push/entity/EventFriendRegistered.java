package com.velvabex.push.entity;

import com.google.gson.annotations.SerializedName;

public class EventFriendRegistered extends BaseEvent {

  @SerializedName("displayName")
  private String displayName;

  @SerializedName("contactName")
  private String contactName;

  @SerializedName("userId")
  private String userId;

  @SerializedName("avatarUrl")
  private String avatarUrl;

  /**
   * title and text back the BaseEvent accessor overrides below. Transient: Gson refuses a class whose hierarchy
   * has two fields named text (BaseEvent keeps its own), and both are set after parsing.
   */
  private transient String title;
  private transient String text;

  public String getContactName() {
    return contactName;
  }

  public String getDisplayName() {
    return displayName;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getTextTitle() {
    return title;
  }

  public String getUserId() {
    return userId;
  }

  @Override
  public void setText(String text) {
    this.text = text;
  }

  @Override
  public void setTextTitle(String title) {
    this.title = title;
  }
}
