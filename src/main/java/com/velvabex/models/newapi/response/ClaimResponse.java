/*
 * Holds a list of ClaimRequest items together with a hasMore flag.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.newapi.request.ClaimRequest;

import java.util.List;

public class ClaimResponse {

    public List<ClaimRequest> requests;
    public boolean hasMore;
}
