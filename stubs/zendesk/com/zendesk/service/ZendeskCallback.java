// Stand-in for the Zendesk 1.x SDK (not served by Maven Central): the callback its providers answer through.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
