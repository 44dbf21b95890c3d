/*
 * Wraps the id of a single post.
 */
package com.velvabex.models.newapi.request;

public class PostNimRequest {

    private String postId;

    public PostNimRequest(String postId) {
        this.postId = postId;
    }
}
