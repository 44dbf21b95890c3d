/*
 * Dagger component implementing AnalyticsFactory with two memoized objects: an ApiErrorHandler
 * from ErrorFactory, and an ErrorCodeFilter that ErrorInterceptorFactory builds from the same
 * handler provider.
 */
package com.velvabex.base.di.component;

import com.velvabex.base.di.errors.ErrorCodeFilter;
import com.velvabex.base.di.errors.ErrorInterceptorFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.data.network.errors.ErrorFactory;
import com.velvabex.base.source.IdSource;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NetworkErrorComponent implements AnalyticsFactory {
    private Provider<ApiErrorHandler> errorHandlerProvider;
    private Provider<ErrorCodeFilter> trackerProvider;

    private NetworkErrorComponent() {
        initialize();
    }

    public static NetworkErrorComponentBuilder builder() {
        return new NetworkErrorComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        errorHandlerProvider = DoubleCheck.provider(ErrorFactory.create());
        // Captures errorHandlerProvider, so it has to be assigned after it; the filter and
        // getErrorHandler then draw on one memoized handler.
        trackerProvider = DoubleCheck.provider(ErrorInterceptorFactory.create(errorHandlerProvider));
    }

    @Override
    public ApiErrorHandler getErrorHandler() {
        return errorHandlerProvider.get();
    }

    @Override
    public IdSource getStorage() {
        // Returns the ErrorCodeFilter typed as IdSource, the return type this interface method
        // declares.
        return trackerProvider.get();
    }

    public static final class NetworkErrorComponentBuilder {
        private NetworkErrorComponentBuilder() {
        }

        public AnalyticsFactory build() {
            return new NetworkErrorComponent();
        }
    }
}
