/*
 * Wraps a single message id.
 */
package com.velvabex.models.newapi.request;

public class MsgIdRequest {

    private String messageId;

    public MsgIdRequest(String messageId) {
        this.messageId = messageId;
    }
}
