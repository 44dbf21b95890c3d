/*
 * Wraps the single PostResponse returned after a post is created.
 */
package com.velvabex.models.newapi.response;

public class CreatePostResponse {

    public PostResponse post;
}
