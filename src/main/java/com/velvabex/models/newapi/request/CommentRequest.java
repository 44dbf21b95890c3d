/*
 * Pairs a post id with the text of the comment for that post.
 */
package com.velvabex.models.newapi.request;

public class CommentRequest {
    private String postId;
    private String text;

    public CommentRequest(String postId, String text) {
        this.postId = postId;
        this.text = text;
    }
}
