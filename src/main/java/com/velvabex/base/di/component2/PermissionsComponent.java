/*
 * Produces one RxPermissions per component, built from a Context that an
 * RxPermissionsComponent.Builder supplies; ActivityContextComponent2 is one such implementation.
 * initialize chains two providers: RxContextProvider forwards to the dependency's getContext(),
 * and DoubleCheck wraps the RxPermissions factory built on top of it. As a result, rxPermissions()
 * returns the same instance every time. The builder must be given the dependency before build.
 */
package com.velvabex.base.di.component2;

import android.content.Context;

import com.velvabex.base.di.context.RxPermissionsFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Dagger component providing a scoped {@link RxPermissions} built from the context of its dependency.
 */
public final class PermissionsComponent implements RxPermissionsComponent {

    private Provider<RxPermissions> rxPermissionsProvider;
    /**
     * Uncached: every get() goes back to the dependency's getContext().
     */
    private Provider<Context> contextProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final RxPermissionsComponent.Builder component) {
        this.contextProvider = new RxContextProvider(component);
        // contextProvider is assigned first because the factory is created from it.
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(contextProvider));
    }


    public static PermissionsComponentBuilder builder() {
        return new PermissionsComponentBuilder();
    }

    @Override
    public RxPermissions rxPermissions() {
        return rxPermissionsProvider.get();
    }

    private PermissionsComponent(RxPermissionsComponent.Builder component) {
        initialize(component);
    }

    private static class RxContextProvider implements Provider<Context> {
        private final RxPermissionsComponent.Builder component;

        RxContextProvider(RxPermissionsComponent.Builder component) {
            this.component = component;
        }

        @Override
        public Context get() {
            // A null context from the dependency throws NullPointerException here rather than
            // reaching the RxPermissions factory.
            return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class PermissionsComponentBuilder {
        private RxPermissionsComponent.Builder component;

        public RxPermissionsComponent build() {
            // The setter rejects null, so this fires only when setComponent was never called.
            if (component == null) {
                throw new IllegalStateException(RxPermissionsComponent.Builder.class.getCanonicalName() + " must be set");
            }
            return new PermissionsComponent(component);
        }

        public PermissionsComponentBuilder setComponent(RxPermissionsComponent.Builder component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        private PermissionsComponentBuilder() {
        }
    }
}
