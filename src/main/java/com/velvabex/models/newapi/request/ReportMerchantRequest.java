/*
 * Carries a merchant id and an optional comment; the one-argument constructor leaves comment null.
 */
package com.velvabex.models.newapi.request;

public class ReportMerchantRequest {

    private String merchantId;
    private String comment;

    public ReportMerchantRequest(String merchantId, String comment) {
        this.merchantId = merchantId;
        this.comment = comment;
    }

    public ReportMerchantRequest(String merchantId) {
        this.merchantId = merchantId;
    }
}
