/*
 * Pairs a phone number with an email address, both stored as given.
 */
package com.velvabex.models.newapi.request;

public class PreRegisterRequest {
    private String phone;
    private String email;

    public PreRegisterRequest(String phone, String email) {
        this.phone = phone;
        this.email = email;
    }
}
