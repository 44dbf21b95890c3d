/*
 * Wrapper holding one Purchase in its public purchase field.
 */
package com.velvabex.models.newapi.response;

import com.velvabex.models.Purchase;

public class PurchaseResponse {
    public Purchase purchase;
}
