/*
 * Carries a request id and a code, plus an optional refCode; the two-argument constructor leaves
 * refCode null.
 */
package com.velvabex.models.newapi.request;

public class AuthCodeRequest {

    private String requestId;
    private String code;
    private String refCode;

    public AuthCodeRequest(String requestId, String code, String refCode) {
        this.requestId = requestId;
        this.code = code;
        this.refCode = refCode;
    }

    public AuthCodeRequest(String requestId, String code) {
        this.requestId = requestId;
        this.code = code;
    }
}
