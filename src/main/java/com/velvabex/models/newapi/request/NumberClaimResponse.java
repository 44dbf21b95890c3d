/*
 * Holds one integer, newRequests, which stays zero until it is set.
 */
package com.velvabex.models.newapi.request;

public class NumberClaimResponse {
    private int newRequests;

    public int getNewRequests() {
        return newRequests;
    }

    public void setNewRequests(int newRequests) {
        this.newRequests = newRequests;
    }
}
