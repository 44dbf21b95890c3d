/*
 * Minimal BaseEvent that carries only a title and a body in its own text and textTitle fields,
 * with each getter returning what its setter last stored.
 */
package com.velvabex.push.entity;

public class FFAccessEvent extends BaseEvent {

    private String text;
    private String textTitle;

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getTextTitle() {
        return textTitle;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setTextTitle(String title) {
        this.textTitle = title;
    }
}
