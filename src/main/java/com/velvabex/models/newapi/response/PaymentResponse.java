/*
 * Payment record for Gson, which maps the JSON keys "from" and "to" onto the sender and receiver
 * uids; only sender and amount have getters.
 */
package com.velvabex.models.newapi.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PaymentResponse {

    @SerializedName("from")
    private String senderUid;
    @SerializedName("to")
    private String receiverUid;
    private int amount;
    private Date createdAt;

    public String getSenderUid() {
        return senderUid;
    }

    public int getAmount() {
        return amount;
    }

}
