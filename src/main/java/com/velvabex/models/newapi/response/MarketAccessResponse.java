/*
 * Holds a single boolean, ingressPaid, about market access.
 */
package com.velvabex.models.newapi.response;

public class MarketAccessResponse {

    public boolean ingressPaid;
}
