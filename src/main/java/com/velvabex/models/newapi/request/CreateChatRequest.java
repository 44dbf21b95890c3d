/*
 * Carries the target and title used to create a chat, both stored as given.
 */
package com.velvabex.models.newapi.request;

public class CreateChatRequest {

    private String target;
    private String title;

    public CreateChatRequest(String target, String title) {
        this.target = target;
        this.title = title;
    }
}
