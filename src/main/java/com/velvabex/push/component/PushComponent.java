/*
 * Wires the push module's object graph from a single PushDependencies source: initialize builds a
 * chain of providers in which each later provider reads from earlier ones. The token API feeds the
 * token repository, which feeds the token registrar. The context feeds the notification poster and
 * the notifier, and those two together with WorkManager feed the notification manager. Nothing is
 * constructed up front: each object appears on its first get(), and the DoubleCheck-wrapped ones
 * are then reused for the life of this component. getTokenRegistrar, getPushApi and getConfig
 * expose these cached objects, and the inject methods hand the shared notification manager or a
 * WorkManager to background workers.
 */
package com.velvabex.push.component;

import android.content.Context;

import androidx.work.WorkManager;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.push.data.schedule.BecomeUserNotificationWorker;
import com.velvabex.push.data.schedule.CashoutWorkerInjector;
import com.velvabex.push.data.schedule.DominimCashoutNotificationWorker;
import com.velvabex.push.data.schedule.NotifyWorker;
import com.velvabex.push.data.schedule.NotifyWorkerInjector;
import com.velvabex.push.data.schedule.PeriodicNotificationsWorker;
import com.velvabex.push.data.schedule.PeriodicWorkerInjector;
import com.velvabex.push.data.schedule.StartWithDelayWorker;
import com.velvabex.push.data.schedule.StartWithDelayWorkerInjector;
import com.velvabex.push.di.PushDependencies;
import com.velvabex.push.api.PushApiFactory;
import com.velvabex.push.domain.PushRepository;
import com.velvabex.push.notification2.ChannelHelperFactory;
import com.velvabex.push.notification2.NotificationPoster;
import com.velvabex.push.notification2.PushNotifier;
import com.velvabex.push.notifier.delivery.DeliveryFactory;
import com.velvabex.push.notifier.delivery.PushTokenRepository;
import com.velvabex.push.notifier.delivery.PushTokenRepositoryImpl;
import com.velvabex.push.subscription.token.api.PushTokenApi;
import com.velvabex.push.notification.PushNotificationManager;
import com.velvabex.push.notification.SchedulerFactory;
import com.velvabex.push.notifier.scheduling.channel.ChannelFactory;
import com.velvabex.push.notifier.scheduling.channel.PushTokenRegistrar;
import com.velvabex.push.notifier.scheduling.channel.TokenRegistrar;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushComponent implements PushComponent2 {
    private Provider<NetworkStateProvider> networkApiProvider;

    private Provider<Retrofit> retrofitProvider;

    /**
     * Cached PushTokenApi made from the Retrofit instance; the same provider also feeds
     * deliveryProvider, so the token repository and this field share one API object.
     */
    private Provider<PushTokenApi> notificationRepositoryProvider;

    /**
     * Unscoped factory for the token repository implementation; it is only read through the
     * DoubleCheck wrapper in syncRepositoryProvider, which keeps the one instance.
     */
    private Provider<PushTokenRepositoryImpl> deliveryProvider;

    private Provider<PushTokenRepository> syncRepositoryProvider;

    /**
     * channelProvider builds a new registrar on every get(); schedulerRepositoryProvider wraps it,
     * so getTokenRegistrar returns the same registrar every time.
     */
    private Provider<PushTokenRegistrar> channelProvider;

    private Provider<TokenRegistrar> schedulerRepositoryProvider;

    private Provider<Context> contextProvider;

    /**
     * One NotificationPoster per component; the notifier and the notification manager both receive
     * this same instance, and getConfig returns it too.
     */
    private Provider<NotificationPoster> notificationManagerProvider;

    private Provider<PushNotifier> pushNotifierProvider;

    private Provider<WorkManager> workManagerProvider;

    /**
     * Cached PushNotificationManager; getPushApi and every worker injection share this single
     * instance.
     */
    private Provider<PushNotificationManager> receiverProvider;
    private final PushDependencies component;

    /**
     * This adapter and the three below forward get() to the dependencies on every call and turn a
     * null result into a NullPointerException carrying the message shown, so a missing upstream
     * value fails at first use, not at build time.
     */
    private static class ContextProvider implements Provider<Context> {
        private final PushDependencies component;

        ContextProvider(PushDependencies pushDependencies) {
            this.component = pushDependencies;
        }

        @Override
        public Context get() {
            Context context = this.component.getContext();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    private static class NetworkApiProvider implements Provider<NetworkStateProvider> {
        private final PushDependencies component;

        NetworkApiProvider(PushDependencies pushDependencies) {
            this.component = pushDependencies;
        }

        @Override
        public NetworkStateProvider get() {
            NetworkStateProvider networkClient = this.component.getNetworkClient();
            Preconditions.checkNotNull(networkClient, "Cannot return null from a non-@Nullable component method");
            return networkClient;
        }
    }

    private static class RetrofitProvider implements Provider<Retrofit> {
        private final PushDependencies component;

        RetrofitProvider(PushDependencies pushDependencies) {
            this.component = pushDependencies;
        }

        @Override
        public Retrofit get() {
            Retrofit retrofit = this.component.getRetrofit();
            Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
            return retrofit;
        }
    }

    private static class WorkManagerProvider implements Provider<WorkManager> {
        private final PushDependencies component;

        WorkManagerProvider(PushDependencies pushDependencies) {
            this.component = pushDependencies;
        }

        @Override
        public WorkManager get() {
            WorkManager workManager = this.component.getWorkManager();
            Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable component method");
            return workManager;
        }
    }

    /**
     * Order matters: the factories store the provider references passed in, so each provider is
     * created only after the ones it takes as arguments. For example, receiverProvider needs
     * pushNotifierProvider, which needs notificationManagerProvider, which in turn needs
     * contextProvider.
     */
    private void initialize(PushDependencies pushDependencies) {
        this.networkApiProvider = new NetworkApiProvider(pushDependencies);
        this.retrofitProvider = new RetrofitProvider(pushDependencies);
        Provider<PushTokenApi> pushTokenApiProvider = DoubleCheck.provider(PushApiFactory.create(this.retrofitProvider));
        this.notificationRepositoryProvider = pushTokenApiProvider;
        this.deliveryProvider = DeliveryFactory.create(this.networkApiProvider, pushTokenApiProvider);
        // The raw Provider cast lets the cached wrapper around the implementation factory be
        // stored as a provider of the PushTokenRepository interface; the same is done for the
        // registrar below.
        Provider<PushTokenRepository> pushTokenRepositoryProvider = DoubleCheck.provider((Provider) this.deliveryProvider);
        this.syncRepositoryProvider = pushTokenRepositoryProvider;
        this.channelProvider = ChannelFactory.create(pushTokenRepositoryProvider);
        this.schedulerRepositoryProvider = DoubleCheck.provider((Provider) this.channelProvider);
        this.contextProvider = new ContextProvider(pushDependencies);
        this.notificationManagerProvider = DoubleCheck.provider(ChannelHelperFactory.create(this.contextProvider));
        // Fully qualified because a different ChannelFactory, from the scheduling package, is
        // imported for the token registrar.
        this.pushNotifierProvider = DoubleCheck.provider(com.velvabex.push.notification2.ChannelFactory.create(this.contextProvider, this.notificationManagerProvider));
        WorkManagerProvider workManagerProvider = new WorkManagerProvider(pushDependencies);
        this.workManagerProvider = workManagerProvider;
        // On the first getPushApi(), SchedulerFactory.get asks pushNotifierProvider, which builds
        // the notifier and creates the poster on the way. It then asks
        // notificationManagerProvider, which returns that same cached poster, and finally gets the
        // WorkManager from the dependencies.
        this.receiverProvider = DoubleCheck.provider(SchedulerFactory.create(this.pushNotifierProvider, this.notificationManagerProvider, workManagerProvider));
    }

    @Override // com.velvabex.push.component.PushComponent2
    public TokenRegistrar getTokenRegistrar() {
        return this.schedulerRepositoryProvider.get();
    }

    @Override // com.velvabex.push.component.PushComponent2
    public PushRepository getPushApi() {
        // PushNotificationManager is handed out as PushRepository; the first call builds the whole
        // notification chain, and later calls return the cached manager.
        return this.receiverProvider.get();
    }

    /**
     * build() throws IllegalStateException if component(...) was never called; component(null)
     * throws NullPointerException at once.
     */
    public static final class Builder {
        private PushDependencies component;

        private Builder() {
        }

        public PushComponent2 build() {
            Preconditions.checkBuilderRequirement(this.component, PushDependencies.class);
            return new PushComponent(this.component);
        }

        public Builder component(PushDependencies pushDependencies) {
            Preconditions.checkNotNull(pushDependencies);
            this.component = pushDependencies;
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private PushComponent(PushDependencies pushDependencies) {
        this.component = pushDependencies;
        initialize(pushDependencies);
    }

    private PeriodicNotificationsWorker injectPeriodicNotifications(PeriodicNotificationsWorker periodicNotificationsWorker) {
        PeriodicWorkerInjector.injectStore(periodicNotificationsWorker, this.receiverProvider.get());
        return periodicNotificationsWorker;
    }

    /**
     * Takes the WorkManager from the dependencies on each call, with the same null check as
     * WorkManagerProvider, rather than from the stored provider; this is why the constructor keeps
     * the dependencies in a field.
     */
    private StartWithDelayWorker injectStartWithDelay(StartWithDelayWorker startWithDelayWorker) {
        WorkManager workManager = this.component.getWorkManager();
        Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable component method");
        StartWithDelayWorkerInjector.injectParams(startWithDelayWorker, workManager);
        return startWithDelayWorker;
    }

    private NotifyWorker injectNotify(NotifyWorker notifyWorker) {
        NotifyWorkerInjector.injectStore(notifyWorker, this.receiverProvider.get());
        return notifyWorker;
    }

    private DominimCashoutNotificationWorker injectDominimCashout(DominimCashoutNotificationWorker dominimCashoutNotificationWorker) {
        CashoutWorkerInjector.injectStore(dominimCashoutNotificationWorker, this.receiverProvider.get());
        return dominimCashoutNotificationWorker;
    }

    @Override
    public NotificationPoster getConfig() {
        return this.notificationManagerProvider.get();
    }

    @Override
    public void inject(PeriodicNotificationsWorker periodicNotificationsWorker) {
        injectPeriodicNotifications(periodicNotificationsWorker);
    }

    @Override
    public void inject(StartWithDelayWorker startWithDelayWorker) {
        injectStartWithDelay(startWithDelayWorker);
    }

    @Override
    public void inject(DominimCashoutNotificationWorker dominimCashoutNotificationWorker) {
        injectDominimCashout(dominimCashoutNotificationWorker);
    }

    @Override
    public void inject(NotifyWorker notifyWorker) {
        injectNotify(notifyWorker);
    }

    /**
     * Assigns the field directly instead of going through an injector helper; the worker still
     * gets the same cached manager as the other workers.
     */
    @Override
    public void inject(BecomeUserNotificationWorker becomeUserNotificationWorker) {
        becomeUserNotificationWorker.pushRepository = this.receiverProvider.get();
    }
}
