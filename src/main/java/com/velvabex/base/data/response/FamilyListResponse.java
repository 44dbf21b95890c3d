/*
 * Deprecated Gson model of a profile list response: a total count, a hasMore flag and the User
 * profiles, each under its JSON key.
 */
package com.velvabex.base.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvabex.base.user.data.entity.User;

import java.util.List;

@Deprecated
public class FamilyListResponse {

    @SerializedName("total")
    @Expose
    public int total;
    @SerializedName("hasMore")
    @Expose
    public boolean hasMore;
    @SerializedName("profiles")
    @Expose
    public List<User> profiles;

}
