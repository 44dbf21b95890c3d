/*
 * User search results; limit, offset and total are private without getters.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.User;

import java.util.List;

public class SearchUsersResponse {

    private int limit;
    private int offset;
    private int total;

    public List<User> profiles;
}
