/*
 * Holds a list of OfferComment items together with a hasMore flag.
 */
package com.velvabex.models.newapi.response;

import java.util.List;

public class OfferCommentsListResponse {
    public List<OfferComment> comments;
    public boolean hasMore;
}
