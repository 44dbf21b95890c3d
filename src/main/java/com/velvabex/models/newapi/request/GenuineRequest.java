/*
 * Wraps a single user id.
 */
package com.velvabex.models.newapi.request;

public class GenuineRequest {
    private String userId;

    public GenuineRequest(String userId) {
        this.userId = userId;
    }
}
