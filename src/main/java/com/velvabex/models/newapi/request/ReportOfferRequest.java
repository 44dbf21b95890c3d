/*
 * Carries an offer id and an optional comment; the one-argument constructor leaves comment null.
 */
package com.velvabex.models.newapi.request;

public class ReportOfferRequest {

    private String offerId;
    private String comment;

    public ReportOfferRequest(String offerId, String comment) {
        this.offerId = offerId;
        this.comment = comment;
    }

    public ReportOfferRequest(String offerId) {
        this.offerId = offerId;
    }
}
