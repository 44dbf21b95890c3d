/*
 * Holds a list of MessageResponse items for a message listing.
 */
package com.velvabex.models.newapi.response;

import java.util.List;

public class MessageListResponse {
    public List<MessageResponse> messages;
}
