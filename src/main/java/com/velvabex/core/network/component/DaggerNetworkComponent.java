/*
 * Assembles the networking objects from one AppDependencies, which supplies the context, the Gson
 * converter factory and the preferences; the user agent, OkHttpClient, Retrofit and
 * NetworkStateProvider are built from those. All providers are wired in initialize when build
 * runs, but nothing is created until a getter asks. The four built objects are wrapped in
 * DoubleCheck, so each is created at most once per component. For example, getRetrofit first
 * creates the OkHttpClient, and a later getOkHttpClient returns that same client.
 */
package com.velvabex.core.network.component;

import android.content.Context;

import com.velvabex.base.data.network.NetworkClientFactory;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.UserAgentProvider;
import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerNetworkComponent implements NetworkComponent {
    private Provider<Context> contextProvider;
    private Provider<UserAgentProvider> networkConfigProvider;
    private Provider<AppPreferences> schedulersProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<NetworkStateProvider> networkServiceProvider;

    private DaggerNetworkComponent(AppDependencies network) {
        initialize(network);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider fields passed to it at that moment, so a provider must be
     * assigned before any line that uses it. Moving the okHttpClientProvider line above
     * schedulersProvider would hand the factory null and fail with a NullPointerException on the
     * first get.
     */
    private void initialize(final AppDependencies network) {
        this.contextProvider = new ContextProvider(network);
        this.networkConfigProvider = DoubleCheck.provider(NetworkConfigFactory.create(contextProvider));
        this.schedulersProvider = new AppSchedulersProvider(network);
        this.okHttpClientProvider = DoubleCheck.provider(NetworkOkHttpClientFactory.create(schedulersProvider, networkConfigProvider));
        this.gsonConverterFactoryProvider = new GsonConverterFactoryProvider(network);
        this.retrofitProvider = DoubleCheck.provider(NetworkRetrofitFactory.create(okHttpClientProvider, gsonConverterFactoryProvider));
        // Depends only on the context, so getNetworkHelper never touches the OkHttpClient or
        // Retrofit chain.
        this.networkServiceProvider = DoubleCheck.provider(NetworkClientFactory.create(contextProvider));
    }

    @Override
    public NetworkStateProvider getNetworkHelper() {
        return networkServiceProvider.get();
    }

    @Override
    public Retrofit getRetrofit() {
        return retrofitProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return okHttpClientProvider.get();
    }

    /**
     * These three adapters keep no cache: each get asks AppDependencies again and rejects null
     * with a NullPointerException. Only the DoubleCheck wrappers that use them limit how often
     * they run.
     */
    private static class AppSchedulersProvider implements Provider<AppPreferences> {
        private final AppDependencies network;

        AppSchedulersProvider(AppDependencies network) {
            this.network = network;
        }

        @Override
        public AppPreferences get() {
            AppPreferences preferenceUtils = network.getPreferenceUtils();
            Preconditions.checkNotNull(preferenceUtils, "Cannot return null from a non-@Nullable component method");
            return preferenceUtils;
        }
    }

    private static class GsonConverterFactoryProvider implements Provider<GsonConverterFactory> {
        private final AppDependencies network;

        GsonConverterFactoryProvider(AppDependencies network) {
            this.network = network;
        }

        @Override
        public GsonConverterFactory get() {
            GsonConverterFactory gsonConverterFactory = network.getGsonConverterFactory();
            Preconditions.checkNotNull(gsonConverterFactory, "Cannot return null from a non-@Nullable component method");
            return gsonConverterFactory;
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final AppDependencies network;

        ContextProvider(AppDependencies network) {
            this.network = network;
        }

        @Override
        public Context get() {
            Context context = network.getContext();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    public static final class Builder {
        private AppDependencies network;

        private Builder() {
        }

        /**
         * Rejects null at once; build throws IllegalStateException if this was never called.
         */
        public Builder setComponent(AppDependencies network) {
            this.network = Preconditions.checkNotNull(network);
            return this;
        }

        public NetworkComponent build() {
            Preconditions.checkBuilderRequirement(network, AppDependencies.class);
            return new DaggerNetworkComponent(network);
        }
    }
}
