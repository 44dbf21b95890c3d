/*
 * Builds a component that hands out one Context per component instance. The builder takes a
 * ContextHolder, and initialize wraps the factory made from it in DoubleCheck, so the first
 * getContext() call creates the context and later calls reuse it.
 */
package com.velvabex.base.di.component2;

import android.content.Context;

import com.velvabex.base.di.context.ContextFactory;
import com.velvabex.base.di.core.ContextHolder;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Dagger component providing a scoped {@link android.content.Context} from its module.
 */
public final class ApplicationContextComponent implements ActivityContextComponent {

    /**
     * Assigned once in the constructor through initialize, and never null after construction.
     */
    private Provider<Context> contextProvider;

    public static ApplicationContextComponentBuilder builder() {
        return new ApplicationContextComponentBuilder();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    private ApplicationContextComponent(ContextHolder module) {
        initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ContextHolder module) {
        // DoubleCheck calls the factory at most once and returns that first result on every later
        // get(), even across threads.
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(module));
    }

    public static final class ApplicationContextComponentBuilder {
        private ContextHolder module;

        public ActivityContextComponent build() {
            if (module == null) {
                throw new IllegalStateException(ContextHolder.class.getCanonicalName() + " must be set");
            }
            return new ApplicationContextComponent(module);
        }

        public ApplicationContextComponentBuilder setModule(ContextHolder module) {
            // Rejects null immediately, so the check in build fires only if setModule was skipped.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private ApplicationContextComponentBuilder() {
        }
    }
}
