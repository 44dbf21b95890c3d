/*
 * Pairs a photo id with the text of the comment for that photo.
 */
package com.velvabex.models.newapi.request;

public class PhotoCommentRequest {

    private String photoId;
    private String text;

    public PhotoCommentRequest(String photoId, String text) {
        this.photoId = photoId;
        this.text = text;
    }
}
