/*
 * Reduces a list of PhotoItem objects to their photo ids, keeping their order; an empty list gives
 * an empty id list.
 */
package com.velvabex.models.newapi.request;

import com.velvabex.models.newapi.response.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class PhotoListRequest {
    private List<String> photos = new ArrayList<>();

    public PhotoListRequest(List<PhotoItem> photos){
        for (PhotoItem item : photos){
            this.photos.add(item.getPhotoId());
        }
    }
}
