/*
 * Assembles the notification feature's object graph from one NotificationDependencies object and
 * exposes it through getNotificationRepository. The constructor runs initialize, which creates
 * every provider in dependency order, so each provider exists before any provider built on top of
 * it. No feature object is made at that point. The first get pulls through the chain from Retrofit
 * to the service, the API, the data store, the mappers and the repository. Providers wrapped in
 * DoubleCheck keep their first result, so those objects exist once per component.
 */
package com.velvabex.notification.di;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.ServiceFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.notification.api.NotificationApi;
import com.velvabex.notification.api.NotificationApiImpl;
import com.velvabex.notification.api.RepositoryFactory;
import com.velvabex.notification.api.service.NotificationService;
import com.velvabex.notification.domain.factory.HelperFactory;
import com.velvabex.notification.domain.factory.ListenerFactory;
import com.velvabex.notification.domain.factory.NotificationListMapper;
import com.velvabex.notification.domain.factory.SourceFactory;
import com.velvabex.notification.domain.factory.UnreadNotificationMapper;
import com.velvabex.notification.domain.interactor.InteractorFactory;
import com.velvabex.notification.domain.interactor.NotificationRepositoryImpl;
import com.velvabex.notification.domain.interactor.source.MapperFactory;
import com.velvabex.notification.domain.interactor.source.NotificationDataStore;
import com.velvabex.notification.domain.interactor.source.NotificationDataStoreImpl;
import com.velvabex.notification.repository.NotificationRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationComponent implements NotificationComponent2 {
    private Provider<UnreadNotificationMapper> listenerProvider;
    private Provider<NotificationDataStore> interactorProvider;
    private Provider<NotificationListMapper> notificationRepository;
    private Provider<NotificationRepositoryImpl> notificationInteractor;
    private Provider<NetworkResponseHandler> networkClient;
    private Provider<NotificationApi> serviceFactoryProvider;
    private Provider<NetworkStateProvider> networkProvider;
    private Provider<ApiErrorHandler> errorsProvider;
    private Provider<NotificationService> notificationServiceProvider;
    private Provider<NotificationApiImpl> repositoryProvider;
    private Provider<NotificationDataStoreImpl> mapperProvider;
    private Provider<AppPreferences> coreProvider;
    private Provider<Retrofit> retrofitProvider;

    /**
     * Turns the dependencies' preference getter into a Provider, and each get asks the
     * dependencies again, throwing NullPointerException if they return null. The next three
     * classes do the same for the error handler, network state and Retrofit.
     */
    private static class CoreProvider implements Provider<AppPreferences> {
        private final NotificationDependencies component;

        CoreProvider(NotificationDependencies component) {
            this.component = component;
        }

        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNull(component.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorsProvider implements Provider<ApiErrorHandler> {
        private final NotificationDependencies component;

        ErrorsProvider(NotificationDependencies component) {
            this.component = component;
        }

        @Override
        public ApiErrorHandler get() {
            return Preconditions.checkNotNull(component.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NetworkProvider implements Provider<NetworkStateProvider> {
        private final NotificationDependencies component;

        NetworkProvider(NotificationDependencies component) {
            this.component = component;
        }

        @Override
        public NetworkStateProvider get() {
            return Preconditions.checkNotNull(component.getNetworkState(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RetrofitProvider implements Provider<Retrofit> {
        private final NotificationDependencies component;

        RetrofitProvider(NotificationDependencies component) {
            this.component = component;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * setComponent rejects null at once, and build throws if setComponent was never called.
     */
    public static final class Builder {
        private NotificationDependencies component;

        private Builder() {
        }

        public Builder setComponent(NotificationDependencies notificationDependencies) {
            this.component = Preconditions.checkNotNull(notificationDependencies);
            return this;
        }

        public NotificationComponent2 build() {
            Preconditions.checkBuilderRequirement(this.component, NotificationDependencies.class);
            return new NotificationComponent(this.component);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * notificationInteractor is cached by DoubleCheck, so the first call builds the repository and
     * all its inputs, and later calls return that same object.
     */
    @Override
    public NotificationRepository getNotificationRepository() {
        return notificationInteractor.get();
    }

    /**
     * The raw Provider casts below let a provider of an implementation type be stored as a
     * provider of an interface type, which generics alone don't allow. They go unchecked, hence
     * the suppressed warnings.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(NotificationDependencies dependencies) {
        // HelperFactory gives a new NotificationMapper on each get, and these two factories aren't
        // cached, so each mapper they build gets its own NotificationMapper. Here only the cached
        // interactor reads them, so each is built once.
        notificationRepository = SourceFactory.create(HelperFactory.create());
        listenerProvider = ListenerFactory.create(HelperFactory.create());
        networkProvider = new NetworkProvider(dependencies);
        errorsProvider = new ErrorsProvider(dependencies);
        // This provider isn't wrapped in DoubleCheck. Its only reader is repositoryProvider, whose
        // result serviceFactoryProvider caches, so it is read once.
        networkClient = ServiceFactory.create(networkProvider, errorsProvider);
        retrofitProvider = new RetrofitProvider(dependencies);
        // Cached so the Retrofit service is created once per component.
        notificationServiceProvider = DoubleCheck.provider(RetrofitServiceFactory.create(retrofitProvider));
        repositoryProvider = RepositoryFactory.create(networkClient, notificationServiceProvider);
        serviceFactoryProvider = DoubleCheck.provider((Provider) repositoryProvider);
        mapperProvider = MapperFactory.create(serviceFactoryProvider);
        // The data store is cached as well, so every reader shares one store built on the single
        // cached NotificationApi.
        interactorProvider = DoubleCheck.provider((Provider) mapperProvider);
        // Preferences are fetched from the dependencies on each get, not cached, but only the
        // cached interactor asks for them.
        coreProvider = new CoreProvider(dependencies);
        notificationInteractor = DoubleCheck.provider(InteractorFactory.create(notificationRepository, listenerProvider, interactorProvider, coreProvider));
    }

    private NotificationComponent(NotificationDependencies notificationDependencies) {
        initialize(notificationDependencies);
    }
}
