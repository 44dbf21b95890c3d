/*
 * Wraps the single PhotoItem returned after a photo is added.
 */
package com.velvabex.models.newapi.response;

public class AddPhotoResponse {
    public PhotoItem photo;
}
