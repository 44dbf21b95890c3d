/*
 * Generic envelope pairing a typed body with a Head of status, message and timestamp; code() and
 * message() read that head.
 */
package com.velvabex.models.newapi.response;

public class ApiAnswer<T> {
    private T body;
    private Head head;

    public T getBody() {
        return body;
    }

    public int code() {
        return head.status;
    }

    public String message() {
        return head.message;
    }

    public static class Head {
        private int status;
        private String message;
        private String timestamp;
    }
}
