/*
 * Holds the list of ChatItem entries for a chat listing.
 */
package com.velvabex.models.newapi.response;

import java.util.ArrayList;

public class ChatListResponse {
    public ArrayList<ChatItem> chats;
}
