/*
 * One page of offers plus total count, more-pages flag and cursor.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.Offer;

import java.util.List;

public class OffersListResponse {
    public List<Offer> offers;
    public int total;
    public boolean hasMore;
    public String cursor;
}
