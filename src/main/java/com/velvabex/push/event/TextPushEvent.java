/*
 * Holds a push event's title and text in its own fields, overriding BaseEvent's accessors so
 * getTextTitle and getText return what the setters last stored, or null before then.
 */
package com.velvabex.push.event;

import com.velvabex.push.entity.BaseEvent;

public class TextPushEvent extends BaseEvent {

  private String title;
  private String text;

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getTextTitle() {
    return title;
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
