/*
 * Holds a list of Merchant items together with a hasMore flag.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.Merchant;

import java.util.List;

public class MerchantsListResponse {

    public List<Merchant> merchants;
    public boolean hasMore;
}
