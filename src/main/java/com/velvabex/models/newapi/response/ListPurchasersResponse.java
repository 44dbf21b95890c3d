/*
 * Holds Purchaser entries with a cursor string and a hasMore flag.
 */
package com.velvabex.models.newapi.response;

import java.util.List;

public class ListPurchasersResponse {
    
    public List<Purchaser> purchasers;
    public String cursor;
    public boolean hasMore;

}
