/*
 * Holds profiles, PaymentResponse payments and an int total, returned together.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.User;

import java.util.List;

public class FamilyTransactionResponse {

    public List<User> profiles;
    public List<PaymentResponse> payments;
    public int total;

}
