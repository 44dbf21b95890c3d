/*
 * Dagger component that implements ApiFactory on top of a ContextHolder; its only output is a
 * Context produced by ContextFactory.
 */
package com.velvabex.base.di.component;

import android.content.Context;

import com.velvabex.base.di.core.ContextFactory;
import com.velvabex.base.di.core.ContextHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies one Context per component, created from the ContextHolder on the first getContext call
 * and cached after that.
 */
public final class ApplicationContextComponent implements ApiFactory {
    private Provider<Context> contextProvider;

    private ApplicationContextComponent(ContextHolder component) {
        initialize(component);
    }

    public static ApplicationContextComponentBuilder builder() {
        return new ApplicationContextComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContextHolder component) {
        // DoubleCheck synchronizes the first get, so concurrent first calls to getContext still
        // produce a single Context.
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(component));
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    /**
     * Each build yields a new component with its own cache, so two components can hold different
     * Context objects.
     */
    public static final class ApplicationContextComponentBuilder {
        private ContextHolder component;

        private ApplicationContextComponentBuilder() {
        }

        public ApplicationContextComponentBuilder setComponent(ContextHolder component) {
            // Null is rejected here with NullPointerException; build throws IllegalStateException
            // if this was never called.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public ApiFactory build() {
            Preconditions.checkBuilderRequirement(component, ContextHolder.class);
            return new ApplicationContextComponent(component);
        }
    }
}
