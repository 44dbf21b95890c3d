// Stand-in for the Zendesk 1.x SDK: the error a provider hands to ZendeskCallback.onError.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
