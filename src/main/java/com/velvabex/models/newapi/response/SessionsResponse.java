/*
 * Holds one integer count named sessions.
 */
package com.velvabex.models.newapi.response;

public class SessionsResponse {
    public int sessions;
}
