/*
 * Empty response type that declares no fields to read.
 */
package com.velvabex.models.newapi.response;

public class SendNimResponse {
}
