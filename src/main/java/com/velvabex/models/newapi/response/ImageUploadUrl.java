/*
 * Holds one URL string given for uploading an image.
 */
package com.velvabex.models.newapi.response;

public class ImageUploadUrl {
	public String url;
}
