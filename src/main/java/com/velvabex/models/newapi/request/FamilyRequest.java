/*
 * Pairs a user id with an integer amount, stored unchanged with no range check.
 */
package com.velvabex.models.newapi.request;

public class FamilyRequest {
    private String userId;
    private int amount;

    public FamilyRequest(String userId, int amount) {
        this.userId = userId;
        this.amount = amount;
    }
}
