package com.velvabex.models.newapi.request;

import com.velvabex.models.User;

import java.util.Date;

/**
 * A request from a user to confirm them as genuine, as the claim requests page lists it.
 */
public class ClaimRequest {

    private String requestId;
    private User user;
    private Date createdAt;

    public String getRequestId() {
        return requestId;
    }

    public User getUser() {
        return user;
    }

    /** When the request was made; the page's next cursor is the last request's. */
    public Date getCreatedAt() {
        return createdAt;
    }
}
