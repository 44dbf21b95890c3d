package com.velvabex.goods.presentation.di;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.chat.usecase.CreateChatUseCase;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.presentation.mapper.MerchantMapper;
import com.velvabex.goods.presentation.mapper.OfferMapper;
import com.velvabex.goods.presentation.merchant.GoodsDetailViewFactory;
import com.velvabex.goods.presentation.merchant.OfferDetailsPresenter;
import com.velvabex.goods.presentation.view.adapter.OfferCommentController;
import com.velvabex.goods.presentation.view.screens.OfferFragment;
import com.velvabex.goods.usecase.AddCommentUseCase;
import com.velvabex.goods.usecase.GetOfferUseCase;
import com.velvabex.goods.usecase.GetOffersUseCase;
import com.velvabex.goods.usecase.GetPurchaseHistoryUseCase;
import com.velvabex.goods.usecase.NearbyGoodsUseCase;
import com.velvabex.goods.usecase.ReportMerchantUseCase;
import com.velvabex.goods.usecase.ReportOfferUseCase;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase;
import com.velvabex.offer.comments.presentation.presenter.OfferCommentViewModelMapper;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.IsBasicProfile;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.MarketCostPayment;
import com.velvabex.transaction.usecase.PurchaseGoods;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Injects OfferFragment from the offer screen's dependency bundle. Each injection builds its own
 * presenter with its own use cases; the repositories and schedulers come from the bundle.
 */
public final class DaggerScreenComponent implements OfferComponent {
    private final OfferComponent.OfferScreenComponent offerScreenComponent;

    private DaggerScreenComponent(OfferComponent.OfferScreenComponent offerScreenComponent) {
        this.offerScreenComponent = offerScreenComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private OfferDetailsPresenter offerDetailsPresenter() {
        OfferComponent.OfferScreenComponent deps = offerScreenComponent;
        ThreadExecutor executor = deps.getSchedulers();
        PostExecutionThread postExecution = deps.getErrorHandler();
        GoodsDataSource goods = deps.getGoodsProvider();
        ProfileRepository profile = deps.getProfileProvider();
        TransactionRepository transaction = deps.getTransactionProvider();
        LastLocationRepository location = deps.getLocationProvider();
        return GoodsDetailViewFactory.newInstance(
                deps.getNetworkClient(),
                deps.getAnalytics(),
                new IsBasicProfile(profile, executor, postExecution),
                new MarketCostPayment(transaction, profile, goods, executor, postExecution),
                new NearbyGoodsUseCase(goods, location, executor, postExecution),
                new GetOwnProfileUseCase(profile, executor, postExecution),
                new GetOffersUseCase(goods, executor, postExecution),
                new AddCommentUseCase(goods, executor, postExecution),
                new OfferCommentViewModelMapper(),
                new GetOfferUseCase(goods, executor, postExecution),
                new OfferMapper(new MerchantMapper()),
                new PurchaseGoods(transaction, profile, executor, postExecution),
                new ReportMerchantUseCase(goods, executor, postExecution),
                new ReportOfferUseCase(goods, executor, postExecution),
                new GetLastLocationUseCase(location, executor, postExecution),
                new CreateChatUseCase(deps.getChatProvider(), executor, postExecution),
                new GetPurchaseHistoryUseCase(goods, executor, postExecution));
    }

    @Override
    public void inject(OfferFragment fragment) {
        BaseFragmentInjector.inject(fragment, offerDetailsPresenter());
        ObserverInjector.inject(fragment, offerScreenComponent.getObserver());
        fragment.setNavigator(offerScreenComponent.getNavigator());
        fragment.setAnalyticsKit(offerScreenComponent.getAnalytics());
        // The dialog helper is built on the fragment's first get(), from the bundle's context.
        fragment.setDialogUtils(DoubleCheck.lazy(ContextFactory.create(offerScreenComponent::getContext)));
        fragment.setController(new OfferCommentController());
    }

    public static final class Builder {
        private OfferComponent.OfferScreenComponent offerScreenComponent;

        private Builder() {
        }

        public Builder offerScreenComponent(OfferComponent.OfferScreenComponent offerScreenComponent) {
            this.offerScreenComponent = Preconditions.checkNotNull(offerScreenComponent);
            return this;
        }

        public OfferComponent build() {
            Preconditions.checkBuilderRequirement(offerScreenComponent, OfferComponent.OfferScreenComponent.class);
            return new DaggerScreenComponent(offerScreenComponent);
        }
    }
}
