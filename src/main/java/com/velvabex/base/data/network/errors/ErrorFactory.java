/*
 * Dagger factory for ApiErrorHandler: create always returns one shared factory, built on first use
 * through the holder idiom, while every get call builds a new handler.
 */
package com.velvabex.base.data.network.errors;

import dagger.internal.Factory;

public final class ErrorFactory implements Factory<ApiErrorHandler> {
    public static ErrorFactory create() {
        return Holder.INSTANCE;
    }

    public static ApiErrorHandler createError() {
        return new ApiErrorHandler();
    }

    @Override
    public ApiErrorHandler get() {
        return createError();
    }

    private static final class Holder {
        private static final ErrorFactory INSTANCE = new ErrorFactory();
    }
}
