/*
 * Implements the dependency interface that FaceIdComponent reads from, by delegating Retrofit to a
 * ClientProvider and the ApiErrorHandler to NetworkDependencies. Builder requires both
 * collaborators and build() checks that each was set. No values are cached here: each getter asks
 * its source again and fails with a NullPointerException if that source returns null.
 */
package com.velvabex.face_id.api.component;

import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FaceIdSubcomponent implements FaceApiComponent.FaceApiComponentWithDeps {
    private final ClientProvider clientProvider;

    private final NetworkDependencies networkDependencies;

    private FaceIdSubcomponent(ClientProvider clientProvider,
                               NetworkDependencies networkDependencies) {
        this.clientProvider = clientProvider;
        this.networkDependencies = networkDependencies;
    }

    @Override
    public Retrofit getGetRetrofit() {
        // Delegated on every call, so each call returns whatever Retrofit the ClientProvider
        // currently gives.
        Retrofit retrofit = clientProvider.getRetrofit();
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
        return retrofit;
    }

    @Override
    public ApiErrorHandler getGetApiErrorProvider() {
        // Taken from NetworkDependencies on each call, with null rejected by a
        // NullPointerException.
        ApiErrorHandler apiErrorHandler = networkDependencies.getErrorHandler();
        Preconditions.checkNotNull(apiErrorHandler, "Cannot return null from a non-@Nullable component method");
        return apiErrorHandler;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ClientProvider clientProvider;

        private NetworkDependencies networkDependencies;

        private Builder() {
        }

        public Builder setClientProvider(ClientProvider clientProvider) {
            // Null is rejected here with a NullPointerException, so a missing value is only caught
            // in build() if the setter was never called.
            this.clientProvider = Preconditions.checkNotNull(clientProvider);
            return this;
        }

        public Builder setNetworkDependencies(NetworkDependencies networkDependencies) {
            this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
            return this;
        }

        /**
         * Throws IllegalStateException if either setter was skipped, checking clientProvider
         * first.
         */
        public FaceApiComponent.FaceApiComponentWithDeps build() {
            Preconditions.checkBuilderRequirement(clientProvider, ClientProvider.class);
            Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
            return new FaceIdSubcomponent(clientProvider, networkDependencies);
        }
    }
}
