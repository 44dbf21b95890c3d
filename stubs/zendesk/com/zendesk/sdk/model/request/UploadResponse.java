// Stand-in for the Zendesk 1.x SDK: the token an uploaded attachment is later referred to by.
package com.zendesk.sdk.model.request;

public class UploadResponse {
    private final String token;

    public UploadResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
