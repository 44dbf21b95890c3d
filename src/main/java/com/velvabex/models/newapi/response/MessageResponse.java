/*
 * Message record with ids, an outer creation time and a nested MessageContent; most getters read
 * through to that content, so messageContent must be non-null for them.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.newapi.request.MessageContent;

import java.util.Date;

public class MessageResponse {
    private String messageId;
    private String userId;
    private MessageContent messageContent;
    private Date createdAt;

    public String getMessageid() {
        return messageId;
    }

    public String getUserid() {
        return userId;
    }

    /**
     * Returns the content's own createdAt, which is separate from the outer createdAt returned by
     * getDateServ.
     */
    public Date getDate() {
        return messageContent.createdAt;
    }

    public Date getDateServ() {
        return createdAt;
    }

    public String getMessage() {
        return messageContent.text;
    }

    public int getContentType() {
        return messageContent.contentType;
    }

    public String getUrl() {
        return messageContent.url;
    }


}
