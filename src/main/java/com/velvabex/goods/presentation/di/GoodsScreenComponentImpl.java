/*
 * Wires the receipt screen from a single LocationDependencies object. It builds providers for
 * repositories, two executor types, five use cases and a presenter, then injects the presenter and
 * other collaborators into a ReceiptView. The constructor runs initialize() once, which wraps each
 * dependency getter in a small Provider class and passes those providers to the factories in
 * dependency order. The presenter provider is wrapped in Dagger's DoubleCheck, so all inject()
 * calls on one component instance share one presenter. The Builder must receive the
 * LocationDependencies before build().
 */
package com.velvabex.goods.presentation.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.chat.repository3.ChatRepository;
import com.velvabex.chat.usecase.ChatBaseFactory1;
import com.velvabex.chat.usecase.ChatProfileBaseFactory1;
import com.velvabex.chat.usecase.CreateChatUseCase;
import com.velvabex.chat.usecase.SendMessageUseCase;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.presentation.dependencies.LocationDependencies;
import com.velvabex.goods.presentation.directions.DirectionsLauncher;
import com.velvabex.goods.presentation.merchant.GoodsLocationFactory;
import com.velvabex.goods.presentation.merchant.PurchaseDetailsPresenter;
import com.velvabex.goods.presentation.view.screens.PurchaseMembersInjector;
import com.velvabex.goods.presentation.view.screens.ReceiptView;
import com.velvabex.goods.usecase.GetPurchaseUseCase;
import com.velvabex.goods.domain.usecase.GetPurchaseUseCaseFactory;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationaccessflow.domain.usecase.LocationSyncFactory;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase;
import com.velvabex.locationprovider.domain.usecase.GetLastLocationUseCaseFactory;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see com.velvabex.goods.presentation.di.ReceiptComponent
 */
public final class GoodsScreenComponentImpl implements ReceiptComponent {
    /**
     * Not scoped: each get() calls getGoodsProvider() again, so it returns whatever that
     * dependency returns at that moment.
     */
    private Provider<GoodsDataSource> goodsRepositoryProvider;

    /**
     * Supplies the ThreadExecutor that all five use-case factories below share.
     */
    private Provider<ThreadExecutor> mainSchedulerProvider;

    /**
     * Supplies the PostExecutionThread, passed alongside mainSchedulerProvider in every use-case
     * factory call.
     */
    private Provider<PostExecutionThread> ioSchedulerProvider;

  /**
   * Not scoped, unlike presenterProvider; only the presenter factory reads it.
   */
  private Provider<GetPurchaseUseCase> goodsInteractorProvider;

    private Provider<LastLocationRepository> locationProviderRepositoryProvider;

    private Provider<GetLastLocationUseCase> locationInteractorProvider;

    private Provider<LocationAccessFlow> locationAccessFlowRepositoryProvider;

    private Provider<RequestPermissionUseCase> locationAccessInteractorProvider;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<SendMessageUseCase> chatInteractorProvider;

    private Provider<CreateChatUseCase> chatMessagesProvider;

    /**
     * Wrapped in DoubleCheck, so the presenter is created on the first get() and reused for the
     * lifetime of this component.
     */
    private Provider<PurchaseDetailsPresenter> presenterProvider;

    /**
     * Also read directly by injectScreen() and createAdapter() for values that go straight into
     * the view without a Provider.
     */
    private final LocationDependencies goodsScreenDependencies;

    /**
     * initialize() must run inside the constructor so that every provider field is assigned before
     * inject() can be reached.
     */
    private GoodsScreenComponentImpl(LocationDependencies goodsScreenDependencies) {
        this.goodsScreenDependencies = goodsScreenDependencies;
        initialize(goodsScreenDependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each factory call reads provider fields assigned above it, so moving an
     * assignment below its first use would pass null into a factory. For example,
     * goodsInteractorProvider needs the three providers assigned just before it.
     */
    private void initialize(final LocationDependencies goodsScreenDependencies) {
        // These adapters only hold the dependencies object and call no getter until get() runs, so
        // building the component does not touch any repository.
        this.goodsRepositoryProvider = new GoodsRepositoryProvider(goodsScreenDependencies);
        this.mainSchedulerProvider = new MainSchedulerProvider(goodsScreenDependencies);
        this.ioSchedulerProvider = new IoSchedulerProvider(goodsScreenDependencies);
    // Arguments follow the factory's parameter order: repository, then ThreadExecutor, then
    // PostExecutionThread. The two location use cases below repeat the same pattern.
    this.goodsInteractorProvider = GetPurchaseUseCaseFactory.create(
        this.goodsRepositoryProvider, this.mainSchedulerProvider, this.ioSchedulerProvider);
        this.locationProviderRepositoryProvider = new LocationProviderRepositoryProvider(goodsScreenDependencies);
        this.locationInteractorProvider =
                GetLastLocationUseCaseFactory.create(
                        this.locationProviderRepositoryProvider,
                        this.mainSchedulerProvider,
                        this.ioSchedulerProvider);
        this.locationAccessFlowRepositoryProvider = new LocationAccessFlowRepositoryProvider(goodsScreenDependencies);
        this.locationAccessInteractorProvider =
                LocationSyncFactory.create(
                        this.locationAccessFlowRepositoryProvider,
                        this.mainSchedulerProvider,
                        this.ioSchedulerProvider);
        // chatRepositoryProvider feeds both chat use cases, while profileRepositoryProvider feeds
        // only chatInteractorProvider.
        this.chatRepositoryProvider = new ChatRepositoryProvider(goodsScreenDependencies);
        this.profileRepositoryProvider = new ProfileRepositoryProvider(goodsScreenDependencies);
        this.chatInteractorProvider =
                ChatProfileBaseFactory1.create(
                        chatRepositoryProvider,
                        profileRepositoryProvider,
                        mainSchedulerProvider,
                        ioSchedulerProvider);
        this.chatMessagesProvider =
                ChatBaseFactory1.create(
                        chatRepositoryProvider,
                        mainSchedulerProvider,
                        ioSchedulerProvider);
        // The five use-case providers are passed in the factory's parameter order. DoubleCheck
        // wraps the result so that repeated injections share one presenter.
        this.presenterProvider =
        DoubleCheck.provider(
            GoodsLocationFactory.create(
                goodsInteractorProvider,
                locationInteractorProvider,
                locationAccessInteractorProvider,
                chatInteractorProvider,
                chatMessagesProvider));
  }

    /**
     * Builds a new DirectionsLauncher on every call from the current Context. A null Context
     * throws NullPointerException before the DirectionsLauncher constructor runs.
     */
    private DirectionsLauncher createAdapter() {
        return new DirectionsLauncher(Preconditions.checkNotNull(this.goodsScreenDependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The presenter is injected first through the scoped provider, followed by the observer,
     * analytics, navigator, a fresh DirectionsLauncher and storage. Each non-provider value is
     * read from goodsScreenDependencies at injection time. A null value throws
     * NullPointerException, and any injections already made stay in place.
     */
    private ReceiptView injectScreen(ReceiptView instance) {
        // get() creates the presenter on the first injection and returns the same object on later
        // ones.
        BaseFragmentInjector.injectPresenter(instance, this.presenterProvider.get());
        ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(goodsScreenDependencies.getObserver(), "Cannot return null from a non-@Nullable component method"));
        PurchaseMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(goodsScreenDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        PurchaseMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(goodsScreenDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        PurchaseMembersInjector.injectMapUtils(instance, createAdapter());
        PurchaseMembersInjector.injectPreferenceUtils(instance, Preconditions.checkNotNull(goodsScreenDependencies.getStorage(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The view is filled in place rather than returned, so callers keep using their own reference.
     */
    @Override
    public void inject(ReceiptView view) {
        injectScreen(view);
    }

    /**
     * This class and the five below share one shape: each holds the dependencies object, and get()
     * calls a single getter and rejects null. Being static nested classes, they hold no reference
     * to the component.
     */
    private static class GoodsRepositoryProvider implements Provider<GoodsDataSource> {
        private final LocationDependencies locationDependencies;

        GoodsRepositoryProvider(LocationDependencies locationDependencies) {
            this.locationDependencies = locationDependencies;
        }

        @Override
        public GoodsDataSource get() {
            return Preconditions.checkNotNull(locationDependencies.getGoodsProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Maps getSchedulers() to the ThreadExecutor type.
     */
    private static class MainSchedulerProvider implements Provider<ThreadExecutor> {
        private final LocationDependencies locationDependencies;

        MainSchedulerProvider(LocationDependencies locationDependencies) {
            this.locationDependencies = locationDependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(locationDependencies.getSchedulers(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Maps getErrorHandler() to the PostExecutionThread type.
     */
    private static class IoSchedulerProvider implements Provider<PostExecutionThread> {
        private final LocationDependencies locationDependencies;

        IoSchedulerProvider(LocationDependencies locationDependencies) {
            this.locationDependencies = locationDependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(locationDependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocationProviderRepositoryProvider implements Provider<LastLocationRepository> {
        private final LocationDependencies locationDependencies;

        LocationProviderRepositoryProvider(LocationDependencies locationDependencies) {
            this.locationDependencies = locationDependencies;
        }

        @Override
        public LastLocationRepository get() {
            return Preconditions.checkNotNull(locationDependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocationAccessFlowRepositoryProvider implements Provider<LocationAccessFlow> {
        private final LocationDependencies locationDependencies;

        LocationAccessFlowRepositoryProvider(LocationDependencies locationDependencies) {
            this.locationDependencies = locationDependencies;
        }

        @Override
        public LocationAccessFlow get() {
            return Preconditions.checkNotNull(locationDependencies.getLocationAccess(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ChatRepositoryProvider implements Provider<ChatRepository> {
        private final LocationDependencies locationDependencies;

        ChatRepositoryProvider(LocationDependencies locationDependencies) {
            this.locationDependencies = locationDependencies;
        }

        @Override
        public ChatRepository get() {
            return Preconditions.checkNotNull(locationDependencies.getChatProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
        private final LocationDependencies locationDependencies;

        ProfileRepositoryProvider(LocationDependencies locationDependencies) {
            this.locationDependencies = locationDependencies;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(locationDependencies.getProfileProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Requires exactly one dependency. The setter rejects null immediately, and build() throws
     * IllegalStateException if the setter never ran.
     */
    public static final class Builder {
        private LocationDependencies goodsScreenDependencies;

        private Builder() {
        }

        public Builder setGoodsScreenDependencies(LocationDependencies goodsScreenDependencies) {
            this.goodsScreenDependencies = Preconditions.checkNotNull(goodsScreenDependencies);
            return this;
        }

        public ReceiptComponent build() {
            Preconditions.checkBuilderRequirement(goodsScreenDependencies, LocationDependencies.class);
            // Each call makes a new component with its own presenter scope, so views injected by
            // two components built from one Builder get different presenters.
            return new GoodsScreenComponentImpl(goodsScreenDependencies);
        }
    }
}
