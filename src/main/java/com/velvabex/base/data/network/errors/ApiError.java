/*
 * Contract for an error code and message; INVALID_ERROR is 0.
 */
package com.velvabex.base.data.network.errors;

import androidx.annotation.Keep;

@Keep
public interface ApiError {
    int getCode();
    String getMessage();
    int INVALID_ERROR = 0;
}
