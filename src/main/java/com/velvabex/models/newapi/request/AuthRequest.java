/*
 * Carries a token, a secret and a refCode together; the class is marked deprecated.
 */
package com.velvabex.models.newapi.request;

@Deprecated
public class AuthRequest {

    private String token;
    private String secret;
    private String refCode;

    public AuthRequest(String token, String secret, String refCode) {
        this.token = token;
        this.secret = secret;
        this.refCode = refCode;
    }
}
