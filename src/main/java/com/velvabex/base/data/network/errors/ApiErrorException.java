/*
 * Unchecked exception that carries an integer error code, optionally with a message; the code is
 * fixed at construction and read back through getErrorCode.
 */
package com.velvabex.base.data.network.errors;

public class ApiErrorException extends RuntimeException {

    private final int errorCode;

    public ApiErrorException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public ApiErrorException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

}
