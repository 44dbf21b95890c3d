/*
 * Wrapper holding a single PostComment in its comment field.
 */
package com.velvabex.models.newapi.response;

public class PostCommentResponse {
    public PostComment comment;
}
