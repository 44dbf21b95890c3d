/*
 * Carries authentication results: user and session ids, a new-user flag, request id and User.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.User;

public class AuthResponse {
    public String userId;
    public String sessionId;
    public Boolean isNewUser;
    public String requestId;
    public User user;
}
