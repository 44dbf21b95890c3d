/*
 * Wraps a single Merchant object in a response type.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.Merchant;

public class MerchantResponse {

    public Merchant merchant;
}
