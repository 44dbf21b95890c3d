/*
 * Carries a user id, a post id and a url together, all stored as given.
 */
package com.velvabex.models.newapi.request;

public class ReportPostRequest {

    private String userId;
    private String postId;
    private String url;

    public ReportPostRequest(String userId, String postId, String url) {
        this.userId = userId;
        this.postId = postId;
        this.url = url;
    }
}
