/*
 * Wraps a list of phone numbers, keeping the caller's list by reference rather than copying it.
 */
package com.velvabex.models.newapi.request;

import java.util.List;

public class CheckContactsRequest {

    private List<String> phones;

    public CheckContactsRequest(List<String> phones) {
        this.phones = phones;
    }
}
