/*
 * Dagger factory that wraps the ApiErrorHandler from its provider in a new ErrorCodeFilter on
 * every get().
 */
package com.velvabex.base.di.errors;

import com.velvabex.base.data.network.errors.ApiErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorInterceptorFactory implements Factory<ErrorCodeFilter> {
    private final Provider<ApiErrorHandler> errorMapperProvider;

    public ErrorInterceptorFactory(Provider<ApiErrorHandler> errorMapperProvider) {
        this.errorMapperProvider = errorMapperProvider;
    }

    @Override public ErrorCodeFilter get() {
        return createInterceptor(errorMapperProvider.get());
    }

    /**
     * Stores the provider only; the handler is requested later, in get().
     */
    public static ErrorInterceptorFactory create(Provider<ApiErrorHandler> errorMapperProvider) {
        return new ErrorInterceptorFactory(errorMapperProvider);
    }

    /**
     * Needs no null check, because a constructor call cannot yield null.
     */
    public static ErrorCodeFilter createInterceptor(ApiErrorHandler errorHandler) {
        return new ErrorCodeFilter(errorHandler);
    }
}
