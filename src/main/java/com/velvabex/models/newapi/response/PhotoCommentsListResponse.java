package com.velvabex.models.newapi.response;

import java.util.List;

/**
 * POJO class for photo's comments
 */
public class PhotoCommentsListResponse {
    /**
     * One page of photo comments, with hasMore telling if more follow.
     */
    public List<PhotoComment> comments;
    public boolean hasMore;
}
