/*
 * Wraps a single offer id.
 */
package com.velvabex.models.newapi.request;

public class PurchasesRequest {
    private String offerId;

    public PurchasesRequest(String offerId) {
        this.offerId = offerId;
    }
}
