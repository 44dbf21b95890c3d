/*
 * Holds the User profiles returned for a family list.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.User;

import java.util.List;

public class FamilyListResonse {

    public List<User> profiles;
}
