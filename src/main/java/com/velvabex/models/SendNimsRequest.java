/*
 * SendNimsRequest carries a destination uid and an amount for serialization; with Gson the uid
 * goes out under the key "userId" while amount keeps its field name.
 */
package com.velvabex.models;

import com.google.gson.annotations.SerializedName;

public class SendNimsRequest {

    /**
     * The rename applies only to Gson; toString still labels the value destinationUid.
     */
    @SerializedName(value = "userId")
    private String destinationUid;
    /**
     * Passed through unchecked, so zero or negative amounts reach the serialized request as given.
     */
    private int amount;

    public SendNimsRequest(String destinationUid, int amount) {
        this.destinationUid = destinationUid;
        this.amount = amount;
    }

    public String getDestinationUid() {
        return destinationUid;
    }

    public void setDestinationUid(String destinationUid) {
        this.destinationUid = destinationUid;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "SendNimsRequest{" +
                "destinationUid='" + destinationUid + '\'' +
                ", amount=" + amount +
                '}';
    }
}
