package com.velvabex.models.newapi.request;

import com.velvabex.models.User;

/**
 * A request from a user to confirm them as genuine, as the claim requests page lists it.
 */
public class ClaimRequest {

    private String requestId;
    private User user;

    public String getRequestId() {
        return requestId;
    }

    public User getUser() {
        return user;
    }
}
