/*
 * Concrete ApiError filled by Gson from the code and message JSON keys; a missing code stays 0,
 * matching INVALID_ERROR.
 */
package com.velvabex.base.data.network.errors;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BaseApiError implements ApiError {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
