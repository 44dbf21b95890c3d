/*
 * Wrapper carrying a single User.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.User;

public class UserResponse {
    public User user;
}
