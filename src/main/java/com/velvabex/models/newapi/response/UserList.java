/*
 * Holds a list of user profiles.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.User;

import java.util.List;

public class UserList {
    public List<User> profiles;
}
