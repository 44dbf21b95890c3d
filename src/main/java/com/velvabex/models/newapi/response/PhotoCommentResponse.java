/*
 * Wrapper holding a single PhotoComment in its comment field.
 */
package com.velvabex.models.newapi.response;

/**
 * Data class
 */
public class PhotoCommentResponse {
    public PhotoComment comment;
}
