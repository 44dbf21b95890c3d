/*
 * Wires the offer comments screen. A Builder takes one OfferCommentsDependencies object, and the
 * constructor turns it into a graph of providers for the profile and goods use cases and the
 * presenter. inject then fills a CommentsFragment from that graph. Five small nested providers
 * read upstream values out of the dependencies on each get call and null-check them there. The
 * presenter provider is memoized per component, while the direct dependency lookups and the
 * comment controller are requested anew on every injection.
 */
package com.velvabex.offer.comments.presentation.di;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.usecase.AddCommentUseCase;
import com.velvabex.goods.domain.usecase.AddCommentUseCaseFactory;
import com.velvabex.goods.usecase.DeleteCommentUseCase;
import com.velvabex.goods.domain.usecase.DeleteCommentUseCaseFactory;
import com.velvabex.goods.usecase.GetOffersUseCase;
import com.velvabex.goods.domain.usecase.GetOffersUseCaseFactory;
import com.velvabex.offer.comments.presentation.contract.OfferCommentsPresenter;
import com.velvabex.offer.comments.presentation.di.dependencies.OfferCommentsDependencies;
import com.velvabex.offer.comments.presentation.impl.OfferCommentsPresenterFactoryWithDeps;
import com.velvabex.offer.comments.presentation.impl.OfferCommentsPresenterImpl;
import com.velvabex.offer.comments.presentation.presenter.OfferCommentsPresenterFactory;
import com.velvabex.offer.comments.presentation.detail.CommentsFragment;
import com.velvabex.offer.comments.presentation.detail.OfferCommentsFragment_MembersInjector;
import com.velvabex.offer.comments.presentation.view.adapter.OfferCommentsEpoxyController;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.profile.domain.usecase.GetSelfUserIdFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOfferCommentsComponent implements OfferCommentsComponent {
  /**
   * Kept after initialize because injectMembers reads the observer, analytics, navigator and
   * router straight from it on every injection instead of through a provider.
   */
  private final OfferCommentsDependencies dependencies;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ThreadExecutor> dispatcherProvider;

  private Provider<PostExecutionThread> resultProvider;

  private Provider<GetOwnProfileUseCase> userInfoProvider;

  private Provider<GetSelfUserId> profileUserProvider;

  private Provider<GoodsDataSource> goodsProvider;

  private Provider<GetOffersUseCase> goodsCartProvider;

  private Provider<AddCommentUseCase> goodsPurchaseProvider;

  private Provider<DeleteCommentUseCase> goodsOrderProvider;

  private Provider<NetworkStateProvider> networkProvider;

  /**
   * Read only once, to build presenterProvider.
   */
  private Provider<OfferCommentsPresenterImpl> presenterFactory;

  private Provider<OfferCommentsPresenter> presenterProvider;

  /**
   * Private so that components come only from Builder.build, which has already rejected a missing
   * dependencies object.
   */
  private DaggerOfferCommentsComponent(OfferCommentsDependencies dependenciesParam) {
    this.dependencies = dependenciesParam;
    initialize(dependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call receives the current field
   * values; moving an assignment below its first use would hand that factory a null provider. For
   * example, goodsProvider must be set before the three goods use case factories that take it.
   */
  private void initialize(final OfferCommentsDependencies dependenciesParam) {
    this.networkProvider = new NetworkProvider(dependenciesParam);
    this.profileRepositoryProvider = new ProfileRepositoryProvider(dependenciesParam);
    this.dispatcherProvider = new DispatcherProvider(dependenciesParam);
    this.resultProvider = new ResultProvider(dependenciesParam);
    // Both profile use cases share the same three provider objects for repository and threads.
    this.userInfoProvider = GetOwnProfileUseCaseFactory.create(profileRepositoryProvider, dispatcherProvider, resultProvider);
    this.profileUserProvider = GetSelfUserIdFactory.create(profileRepositoryProvider, dispatcherProvider, resultProvider);
    this.goodsProvider = new GoodsDataSourceProvider(dependenciesParam);
    // The offers, add comment and delete comment use cases all share goodsProvider and the two
    // thread providers.
    this.goodsCartProvider = GetOffersUseCaseFactory.create(goodsProvider, dispatcherProvider, resultProvider);
    this.goodsPurchaseProvider = AddCommentUseCaseFactory.create(goodsProvider, dispatcherProvider, resultProvider);
    this.goodsOrderProvider = DeleteCommentUseCaseFactory.create(goodsProvider, dispatcherProvider, resultProvider);
    this.presenterFactory = OfferCommentsPresenterFactoryWithDeps.create(networkProvider, userInfoProvider, profileUserProvider, goodsCartProvider, goodsPurchaseProvider, goodsOrderProvider, OfferCommentsPresenterFactory.create());
    // The presenter is created once per component.
    this.presenterProvider = DoubleCheck.provider((Provider) presenterFactory);
  }

  /**
   * The fragment returned by injectMembers is discarded; callers see the effects only through the
   * injected fields.
   */
  @Override
  public void inject(CommentsFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * Within one component presenterProvider.get returns the same presenter each time, so two
   * fragments injected by the same component share it. The four values taken from dependencies are
   * fetched on each call and null-checked; a null throws NullPointerException after earlier
   * fields, such as the presenter, have already been set.
   */
  private CommentsFragment injectMembers(CommentsFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(dependencies.getEventObserver(), "Cannot return null from a non-@Nullable component method"));
    OfferCommentsFragment_MembersInjector.injectAnalyticsKit(instance, Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // The navigator field receives getNavigator and the navigation helper receives getRouter.
    OfferCommentsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    OfferCommentsFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(dependencies.getRouter(), "Cannot return null from a non-@Nullable component method"));
    // A new controller per injection, so fragments never share one.
    OfferCommentsFragment_MembersInjector.injectCommentController(instance, new OfferCommentsEpoxyController());
    return instance;
  }

  /**
   * dependencies rejects null at once with NullPointerException, a second call replaces the first
   * value, and build throws IllegalStateException if it was never called.
   */
  public static final class Builder {
    private OfferCommentsDependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(OfferCommentsDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public OfferCommentsComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, OfferCommentsDependencies.class);
      return new DaggerOfferCommentsComponent(dependencies);
    }
  }

  /**
   * Looks up the network state provider on every get rather than once, so a null from dependencies
   * surfaces when a consumer asks for it, not when the component is built.
   */
  private static class NetworkProvider implements Provider<NetworkStateProvider> {
    private final OfferCommentsDependencies dependencies;

    NetworkProvider(OfferCommentsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public NetworkStateProvider get() {
      return Preconditions.checkNotNull(dependencies.getNetworkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Source of the ProfileRepository used by both profile use case factories, read from
   * getProfileComponent on each get.
   */
  private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
    private final OfferCommentsDependencies dependencies;

    ProfileRepositoryProvider(OfferCommentsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(dependencies.getProfileComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ThreadExecutor from getCoreComponent; like its siblings it caches nothing.
   */
  private static class DispatcherProvider implements Provider<ThreadExecutor> {
    private final OfferCommentsDependencies dependencies;

    DispatcherProvider(OfferCommentsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(dependencies.getCoreComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the PostExecutionThread from getDataComponent, checked for null on every get.
   */
  private static class ResultProvider implements Provider<PostExecutionThread> {
    private final OfferCommentsDependencies dependencies;

    ResultProvider(OfferCommentsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(dependencies.getDataComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the offers, add comment and delete comment use case factories; each get queries
   * getGoodsComponent again.
   */
  private static class GoodsDataSourceProvider implements Provider<GoodsDataSource> {
    private final OfferCommentsDependencies dependencies;

    GoodsDataSourceProvider(OfferCommentsDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public GoodsDataSource get() {
      return Preconditions.checkNotNull(dependencies.getGoodsComponent(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
