/*
 * Holds a single count of new events as an int.
 */
package com.velvabex.models.newapi.response;

public class CheckNewEventsResponse {
    public int newEvents;
}
