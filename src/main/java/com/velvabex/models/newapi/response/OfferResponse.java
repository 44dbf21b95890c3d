/*
 * Wraps a single Offer object in a response type.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.Offer;

public class OfferResponse {

    public Offer offer;
}
