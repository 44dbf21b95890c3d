/*
 * Pairs a chat id with the MessageContent to send; both fields are package-private and stored as
 * given.
 */
package com.velvabex.models.newapi.request;

public class MessageSentRequest {


    String chatId;

    MessageContent messageContent;

    public MessageSentRequest(String chatId, MessageContent messageContent) {
        this.chatId = chatId;
        this.messageContent = messageContent;
    }
}
