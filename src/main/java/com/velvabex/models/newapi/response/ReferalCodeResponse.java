/*
 * Response wrapper carrying a single code string in its public field.
 */
package com.velvabex.models.newapi.response;

public class ReferalCodeResponse {
    public String code;
}
