/*
 * Holds a balance as a long plus two int counters.
 */
package com.velvabex.models.newapi.response;

public class BalanceResponse {

    public long balance;
    public int nimCells;
    public int hold;
}
