/*
 * Carries a single int array of nim costs.
 */
package com.velvabex.models.newapi.response;

public class PostCosts {
    public int[] nimCost;
}
