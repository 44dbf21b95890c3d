/*
 * Wraps the MessageResponse for a message that was sent.
 */
package com.velvabex.models.newapi.response;

public class SentMessageResponse {
    public MessageResponse message;
}
