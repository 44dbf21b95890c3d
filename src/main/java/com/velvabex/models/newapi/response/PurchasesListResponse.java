/*
 * One page of purchases and whether more pages follow.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.Purchase;

import java.util.List;

public class PurchasesListResponse {
    public List<Purchase> purchases;
    public boolean hasMore;
}
