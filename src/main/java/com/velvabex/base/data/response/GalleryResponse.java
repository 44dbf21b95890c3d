/*
 * Gson model of a gallery response holding PhotoItem photos, a hasMore flag and a private
 * nimmedPhotoIds list, each read from its JSON key.
 */
package com.velvabex.base.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvabex.goods.domain.model.PhotoItem;

import java.util.List;

public class GalleryResponse {

    @SerializedName("photos")
    @Expose
    public List<PhotoItem> photos;
    @SerializedName("hasMore")
    @Expose
    public boolean hasMore;
    @SerializedName("nimmedPhotoIds")
    @Expose
    private List<String> nimmedPhotoIds;

}
