/*
 * Exposes an Android Context to the country graph by forwarding to a ContextDependency that is
 * supplied through a builder. The builder must receive both a ContextDependency and a
 * CoreDependencies before build succeeds. getContext forwards to the ContextDependency on every
 * call.
 */
package com.velvabex.country.di;

import android.content.Context;

import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;

import dagger.internal.Preconditions;

public final class AppContextComponent implements CountryComponent.ContextComponent {

    private final ContextDependency appModule;

    public static AppContextComponentBuilder builder() {
        return new AppContextComponentBuilder();
    }

    @Override
    public Context getContext() {
        // The context is requested from appModule each time rather than stored, and a null result
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(appModule.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    private AppContextComponent(ContextDependency appModuleParam, CoreDependencies storageModuleParam) {
        this.appModule = appModuleParam;
    }

    public static final class AppContextComponentBuilder {
        private ContextDependency appModule;

        private CoreDependencies storageModule;

        private AppContextComponentBuilder() {
        }

        public AppContextComponentBuilder setAppModule(ContextDependency appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppContextComponentBuilder setStorageModule(CoreDependencies storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        /**
         * Fails with IllegalStateException naming the missing class if either setter was never
         * called; the setters already reject null arguments at the call site.
         */
        public CountryComponent.ContextComponent build() {
            Preconditions.checkBuilderRequirement(appModule, ContextDependency.class);
            Preconditions.checkBuilderRequirement(storageModule, CoreDependencies.class);
            return new AppContextComponent(appModule, storageModule);
        }
    }
}
