/*
 * Wraps one Request_ under the JSON key "request" for Gson.
 */
package com.velvabex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Request {

    @Expose
    @SerializedName(value = "request")
    private Request_ request;

    public Request_ getRequest() {
        return request;
    }

    public void setRequest(Request_ request) {
        this.request = request;
    }
}
