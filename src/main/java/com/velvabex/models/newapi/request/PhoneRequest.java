/*
 * Wraps a single phone number string.
 */
package com.velvabex.models.newapi.request;

public class PhoneRequest {
    private String phone;

    public PhoneRequest(String phone) {
        this.phone = phone;
    }
}
