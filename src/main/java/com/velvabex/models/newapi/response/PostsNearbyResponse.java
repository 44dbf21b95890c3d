/*
 * Page of nearby posts with paging cursor, more-pages flag, count and cost values.
 */
package com.velvabex.models.newapi.response;

import java.util.List;

/**
 * POJO model for NearbyPosts response
 */
public class PostsNearbyResponse {

    public boolean hasMore;
    public String cursor;
    public List<PostResponse> posts;
    public int count;
    public int[] nimCost;
    public int postCost;
}
