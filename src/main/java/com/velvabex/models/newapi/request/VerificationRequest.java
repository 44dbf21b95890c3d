/*
 * Wraps a single request id.
 */
package com.velvabex.models.newapi.request;

public class VerificationRequest {
    private String requestId;

    public VerificationRequest(String requestId) {
        this.requestId = requestId;
    }
}
