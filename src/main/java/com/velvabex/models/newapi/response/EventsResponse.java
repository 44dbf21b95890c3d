/*
 * Holds a list of Event items together with a hasMore flag.
 */
package com.velvabex.models.newapi.response;

import java.util.List;

public class EventsResponse {
    
    public List<Event> events;
    public boolean hasMore;
}
