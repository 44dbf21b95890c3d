/*
 * Returns the created ChatItem together with its last MessageResponse.
 */
package com.velvabex.models.newapi.response;

public class CreateChatResponse {
    public ChatItem chat;
    public MessageResponse lastMessage;
}
