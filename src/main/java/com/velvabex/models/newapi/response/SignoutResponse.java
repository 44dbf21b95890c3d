package com.velvabex.models.newapi.response;

/**
 * Response for LOGOUT (GOOD BYE) operation
 */
public class SignoutResponse {
}
