/*
 * Wraps a push token; the type field is always set to the literal "GCM".
 */
package com.velvabex.models.newapi.request;

public class PushTokenRequest {
    private String type;
    private String token;

    public PushTokenRequest(String token) {
        this.type = "GCM";
        this.token = token;
    }
}
