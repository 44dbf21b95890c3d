/*
 * Wraps a single OfferComment in a response type.
 */
package com.velvabex.models.newapi.response;

public class OfferCommentResponse {
    public OfferComment comment;
}
