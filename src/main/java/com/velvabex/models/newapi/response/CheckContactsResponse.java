/*
 * Holds the User records returned when contacts are checked.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.User;

import java.util.List;

public class CheckContactsResponse {
    public List<User> users;
}
