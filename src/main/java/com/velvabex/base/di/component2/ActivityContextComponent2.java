/*
 * Adapts a ContextProvider to the RxPermissionsComponent.Builder interface and forwards
 * getContext() to it on every call. Instances come only from the nested builder, which needs
 * setComponent before build.
 */
package com.velvabex.base.di.component2;

import android.content.Context;

import com.velvabex.base.di.provider.ContextProvider;

import dagger.internal.Preconditions;

public final class ActivityContextComponent2 implements RxPermissionsComponent.Builder {
    private final ContextProvider component;

    public static ActivityContextComponentBuilder builder() {
        return new ActivityContextComponentBuilder();
    }

    @Override
    public Context getContext() {
        // Nothing is cached: each call asks the wrapped provider again, and a null context throws
        // NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    private ActivityContextComponent2(ContextProvider component) {
        this.component = component;
    }

    public static final class ActivityContextComponentBuilder {
        private ContextProvider component;


        public RxPermissionsComponent.Builder build() {
            // Reachable only when setComponent was never called, because the setter already
            // rejects null.
            if (component == null) {
                throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
            }
            return new ActivityContextComponent2(component);
        }

        public ActivityContextComponentBuilder setComponent(ContextProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        private ActivityContextComponentBuilder() {
        }
    }
}
