/*
 * Declares an empty response type that carries no fields or methods.
 */
package com.velvabex.models.newapi.response;

public class CitiesResponse {
}
