/*
 * Wraps a single integer count, nimCells, with no range check.
 */
package com.velvabex.models.newapi.request;

public class NimCellRequest {

    private int  nimCells;

    public NimCellRequest(int nimCells) {
        this.nimCells = nimCells;
    }
}
