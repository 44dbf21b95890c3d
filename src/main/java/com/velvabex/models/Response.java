/*
 * Wraps one Request2 under the JSON key "request", the same key Request uses.
 */
package com.velvabex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @Expose
    @SerializedName(value = "request")
    private Request2 request;

    public Request2 getRequest() {
        return request;
    }

    public void setRequest(Request2 request) {
        this.request = request;
    }
}
