/*
 * Implements the dependency interface that the sign-in component consumes by forwarding to two
 * sources: the client-id provider comes from a GoogleSignInComponent's getHelperComponent() and
 * the Context from a context source. Both getters delegate on every call, without caching, and
 * throw if the source returns null. The nested builder rejects null arguments, and build() fails
 * unless both sources were set.
 */
package com.velvabex.gsa.di;

import android.content.Context;

import com.velvabex.gsa.provider2.GoogleClientIdProvider;

import dagger.internal.Preconditions;

public final class GsaSubcomponent implements GoogleSignInProvider.ProviderComponent {
    private final GoogleSignInComponent gsaComponent;
    private final com.velvabex.base.di.provider.ContextProvider baseModule;

    private GsaSubcomponent(GoogleSignInComponent gsaComponent, com.velvabex.base.di.provider.ContextProvider baseModule) {

        this.gsaComponent = gsaComponent;
        this.baseModule = baseModule;
    }

    @Override
    public GoogleClientIdProvider getGoogleServicesProvider() {
        // The client-id provider is obtained through getHelperComponent() on the sign-in
        // component.
        return Preconditions.checkNotNull(gsaComponent.getHelperComponent(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return Preconditions.checkNotNull(baseModule.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    public static SubcomponentBuilder builder() {
        return new SubcomponentBuilder();
    }

    public static final class SubcomponentBuilder {
        private GoogleSignInComponent gsaComponent;
        private com.velvabex.base.di.provider.ContextProvider baseModule;

        public SubcomponentBuilder setGsaComponent(GoogleSignInComponent gsaComponent) {
            this.gsaComponent = Preconditions.checkNotNull(gsaComponent);
            return this;
        }

        public SubcomponentBuilder setBaseModule(com.velvabex.base.di.provider.ContextProvider baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        /**
         * Checks gsaComponent first, so if both are missing the IllegalStateException names
         * GoogleSignInComponent.
         */
        public GoogleSignInProvider.ProviderComponent build() {
            Preconditions.checkBuilderRequirement(gsaComponent, GoogleSignInComponent.class);
            Preconditions.checkBuilderRequirement(baseModule, com.velvabex.base.di.provider.ContextProvider.class);
            return new GsaSubcomponent(gsaComponent, baseModule);
        }

        /**
         * Private so that builder() is the only way to obtain one.
         */
        private SubcomponentBuilder() {
        }
    }
}
