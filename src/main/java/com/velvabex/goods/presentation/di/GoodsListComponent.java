/*
 * Builds the object graph for two screens, PhotoPagerScreen and OfferPhotoScreen, from one
 * BaseDependencies instance. initialize wires the dependency getters into the GetProfile use case.
 * It pairs that use case with a profile view-model mapper in a ContentOwnerPresenter provider,
 * which it caches as the pager screen's ProfileView presenter. The offer screen's presenter and
 * image pager adapter come from parameterless factories and are cached too. Each inject overload
 * takes its cached members and reads the observer and router from the dependencies at that call,
 * so screens injected through one component share presenters and the adapter.
 */
package com.velvabex.goods.presentation.di;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.goods.presentation.injection.ProfileView;
import com.velvabex.goods.presentation.dependencies.BaseDependencies;
import com.velvabex.goods.presentation.merchant.ContentOwnerPresenter;
import com.velvabex.goods.presentation.merchant.GoodsStateFactory;
import com.velvabex.goods.presentation.merchant.OfferPhotoPresenter;
import com.velvabex.goods.presentation.merchant.ProfileGoodsFactory;
import com.velvabex.goods.presentation.view.adapter.AdapterFactory;
import com.velvabex.goods.presentation.view.adapter.ImagePagerAdapter;
import com.velvabex.goods.presentation.view.screens.LotteryMembersInjector;
import com.velvabex.goods.presentation.view.screens.OfferMembersInjector;
import com.velvabex.goods.presentation.view.screens.OfferPhotoScreen;
import com.velvabex.goods.presentation.view.screens.PhotoPagerScreen;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetProfile;
import com.velvabex.profile.domain.usecase.GetProfileFactory;
import com.velvabex.profile.presentation.mapper.ProfileBinderFactory;
import com.velvabex.profile.presentation.mapper.ProfileHelperFactory;
import com.velvabex.profile.presentation.mapper.ProfileViewModelMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListComponent implements PhotoComponent {
    /**
     * This field and the next two adapt BaseDependencies getters into Providers; each get() calls
     * the dependencies again.
     */
    private Provider<ProfileRepository> profileProvider;

    private Provider<ThreadExecutor> configProvider;

    private Provider<PostExecutionThread> cacheProvider;

    /**
     * Built from the three adapters above and not cached by this class.
     */
    private Provider<GetProfile> profileRepository;

    /**
     * The mapper provider comes from ProfileBinderFactory over ProfileHelperFactory and is used
     * only as an input to the ContentOwnerPresenter factory.
     */
    private Provider<ProfileViewModelMapper> profilePresenterFactory;

    /**
     * Holds the cached ContentOwnerPresenter from goodsPresenterFactory, exposed under the
     * ProfileView type for the pager screen.
     */
    private Provider<ProfileView> listPresenter;

    /**
     * Cached, so every OfferPhotoScreen injected by one component receives the same adapter.
     */
    private Provider<ImagePagerAdapter> goodsAdapter;

    private Provider<OfferPhotoPresenter> detailPresenter;

    /**
     * Not cached itself; listPresenter is the cached wrapper around it, so calling this field's
     * get() directly skips that cache.
     */
    private Provider<ContentOwnerPresenter> goodsPresenterFactory;

    /**
     * Read whenever a screen is injected, to supply the observer and router.
     */
    private final BaseDependencies component;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets presenter, observer and router in that order, with no adapter, unlike the offer screen.
     * A null observer or router throws NullPointerException after the presenter has already been
     * set.
     */
    private PhotoPagerScreen injectListScreen(PhotoPagerScreen instance) {
        BaseFragmentInjector.injectPresenter(instance, listPresenter.get());
        WindowBoundsDispatcher obs = component.getObserver();
        Preconditions.checkNotNull(obs, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.injectObserver(instance, obs);
        ScreenRouter nav = component.getNavigator();
        Preconditions.checkNotNull(nav, "Cannot return null from a non-@Nullable component method");
        LotteryMembersInjector.injectNavigator(instance, nav);
        return instance;
    }

    /**
     * Private, so instances come only from Builder.build after the dependencies object has been
     * checked.
     */
    private GoodsListComponent(BaseDependencies dependencies) {
        this.component = dependencies;
        initialize(dependencies);
    }

    /**
     * Each factory call reads fields assigned above it, so reordering these lines would pass a
     * still-null provider into a factory. The profile chain runs adapters, then the use case, then
     * the mapper, then the presenter.
     */
    private void initialize(final BaseDependencies dependencies) {
        this.profileProvider = new ProfileProvider(dependencies);
        this.configProvider = new ConfigProvider(dependencies);
        this.cacheProvider = new CacheProvider(dependencies);
        this.profileRepository = GetProfileFactory.create(profileProvider, configProvider, cacheProvider);
        // The mapper uses nothing from BaseDependencies; only the helper factory feeds it.
        this.profilePresenterFactory = ProfileBinderFactory.create(ProfileHelperFactory.create());
        this.goodsPresenterFactory = ProfileGoodsFactory.create(profileRepository, profilePresenterFactory);
        // The raw Provider cast lets the ContentOwnerPresenter provider be wrapped by DoubleCheck
        // and stored in the Provider<ProfileView> field.
        this.listPresenter = DoubleCheck.provider((Provider) goodsPresenterFactory);
        // Both the offer presenter and the adapter come from parameterless factories, so they do
        // not depend on the profile chain above.
        this.detailPresenter = DoubleCheck.provider(GoodsStateFactory.getInstance());
        this.goodsAdapter = DoubleCheck.provider(AdapterFactory.create());
    }

    /**
     * Sets presenter, observer, router and then the cached adapter; the router and adapter go
     * through the offer screen's members injector.
     */
    private OfferPhotoScreen injectDetailScreen(OfferPhotoScreen instance) {
        BaseFragmentInjector.injectPresenter(instance, detailPresenter.get());
        WindowBoundsDispatcher obs = component.getObserver();
        Preconditions.checkNotNull(obs, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.injectObserver(instance, obs);
        ScreenRouter nav = component.getNavigator();
        Preconditions.checkNotNull(nav, "Cannot return null from a non-@Nullable component method");
        OfferMembersInjector.injectNavigator(instance, nav);
        OfferMembersInjector.injectAdapter(instance, goodsAdapter.get());
        return instance;
    }

    /**
     * Which overload runs is decided by the argument's static type; each delegates to its helper
     * and ignores the returned instance.
     */
    @Override
    public void inject(PhotoPagerScreen instance) {
        injectListScreen(instance);
    }

    @Override
    public void inject(OfferPhotoScreen instance) {
        injectDetailScreen(instance);
    }

    /**
     * This adapter and the two below it re-read their value from BaseDependencies on every get()
     * and throw NullPointerException on null.
     */
    private static class ConfigProvider implements Provider<ThreadExecutor> {
        private final BaseDependencies component;

        ConfigProvider(BaseDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor schedulers = component.getSchedulers();
            Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
            return schedulers;
        }
    }

    private static class CacheProvider implements Provider<PostExecutionThread> {
        private final BaseDependencies component;

        CacheProvider(BaseDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread errorHandler = component.getErrorHandler();
            Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
            return errorHandler;
        }
    }

    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final BaseDependencies component;

        ProfileProvider(BaseDependencies component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository profileProvider = component.getProfileProvider();
            Preconditions.checkNotNull(profileProvider, "Cannot return null from a non-@Nullable component method");
            return profileProvider;
        }
    }

    /**
     * Needs only BaseDependencies. setComponent rejects null at once, and build throws
     * IllegalStateException if it was never set, returning a fresh component with its own caches
     * each time.
     */
    public static final class Builder {
        private BaseDependencies component;

        public Builder setComponent(BaseDependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        private Builder() {
        }

        public PhotoComponent build() {
            Preconditions.checkBuilderRequirement(component, BaseDependencies.class);
            return new GoodsListComponent(component);
        }
    }
}
