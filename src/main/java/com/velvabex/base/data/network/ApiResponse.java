/*
 * Gson fills this from a JSON object whose "head" carries status, message and timestamp and whose
 * "body" holds a value of type T.
 */
package com.velvabex.base.data.network;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

@SuppressWarnings("unused")
public class ApiResponse<T> {

    @SerializedName("head")
    private ResponseHeader header;
    @SerializedName("body")
    private T body;

    /**
     * Reads through the header, so a response parsed without "head" throws NullPointerException
     * here and in getMessage.
     */
    public int getStatus() {
        return header.status;
    }

    public T getBody() {
        return body;
    }

    public String getMessage() {
        return header.message;
    }

    private static class ResponseHeader {

        @SerializedName("status")
        private int status;
        @SerializedName("message")
        private String message;
        @SerializedName("timestamp")
        private Date timestamp;

    }
}
