/*
 * Holds a count and a list of NimmedUser entries; getProfiles returns that list as stored.
 */
package com.velvabex.models.newapi.response;

import java.util.List;

public class NimedUsersResponse {
    private int count;
    private List<NimmedUser> nimmed;

    public int getCount() {
        return count;
    }

    public List<NimmedUser> getProfiles() {
        return nimmed;
    }
}
