/*
 * Dagger component with no external inputs that implements DatabaseFactory through three memoized
 * singletons. They are a ThreadExecutor from DefaultHelperFactory, a PostExecutionThread from
 * AppModuleFactory, and RxSchedulers built from those two. The RxSchedulers factory receives the
 * same memoized providers that back getApiClient and getApiConfig.
 */
package com.velvabex.base.di.component;

import com.velvabex.base.di.AppModuleFactory;
import com.velvabex.base.di.helper.DefaultHelperFactory;
import com.velvabex.base.di.app.NotifierFactory;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DataProvidersComponent implements DatabaseFactory {
    private Provider<ThreadExecutor> analyticsProvider;
    private Provider<RxSchedulers> repositoryProvider;
    private Provider<PostExecutionThread> loggerProvider;

    private DataProvidersComponent() {
        initialize();
    }

    public static DataProvidersComponentBuilder builder() {
        return new DataProvidersComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // Raw Provider casts bridge the factories' declared types to the field types;
        // loggerProvider must be set before repositoryProvider, which captures it.
        analyticsProvider = (Provider) DoubleCheck.provider(DefaultHelperFactory.create());
        loggerProvider = (Provider) DoubleCheck.provider(AppModuleFactory.getScheduler());
        repositoryProvider = DoubleCheck.provider(NotifierFactory.create(analyticsProvider, loggerProvider));
    }

    @Override
    public ThreadExecutor getApiClient() {
        return analyticsProvider.get();
    }

    @Override
    public PostExecutionThread getApiConfig() {
        return loggerProvider.get();
    }

    @Override
    public RxSchedulers getAnalytics() {
        return repositoryProvider.get();
    }

    public static final class DataProvidersComponentBuilder {
        private DataProvidersComponentBuilder() {
        }

        /**
         * Every build creates a fresh set of singletons.
         */
        public DatabaseFactory build() {
            return new DataProvidersComponent();
        }
    }
}
