/*
 * Holds a list of PhotoItem photos plus hasMore and nimmed photo ids.
 */
package com.velvabex.models.newapi.response;

import java.util.List;

public class GalleryResponse {

    public List<PhotoItem> photos;
    private boolean hasMore;
    private List<String> nimmedPhotoIds;
}
