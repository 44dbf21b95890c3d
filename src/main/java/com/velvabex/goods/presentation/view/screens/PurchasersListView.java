/*
 * Screen that lists the purchasers of one piece of content. It is opened with a Bundle carrying
 * the content id, an initial purchaser list and optionally a paging cursor. After the view is
 * created, the cursor is handed to the presenter, the list is built from the initial entries and
 * the presenter is asked to load; the presenter then calls back through showPurchasers,
 * clearPurchasers and showProgress. A scroll listener requests further pages when the end of the
 * list comes into view, and tapping a purchaser opens the matching profile screen.
 */
package com.velvabex.goods.presentation.view.screens;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.core.session.UserSession;
import com.velvabex.base.presentation.view.controller.BaseMvpView;
import com.velvabex.base.user.data.entity.User;
import com.velvabex.navigation.Router;
import com.velvabex.goods.presentation.merchant.PurchasersPresenter;
import com.velvabex.goods.mvp.contract.PurchasersView;
import com.velvabex.goods.presentation.di.PurchasersComponent;
import com.velvabex.goods.data.entity.MerchantEntity;
import com.velvabex.goods.data.entity.PurchaserEntity;
import com.velvabex.goods.presentation.view.adapter.PurchasersAdapter;
import com.velvabex.goods.presentation.view.adapter.SpacingItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class PurchasersListView extends BaseMvpView<PurchasersView, PurchasersPresenter, PurchasersComponent> implements PurchasersView {

    @BindDimen(R.dimen.widget_gap)
    int widgetGap;
    @BindView(R.id.profile_list)
    RecyclerView profileList;
    @Inject
    Router router;
    @Inject
    UserSession userSession;
    @Inject
    AnalyticsKit analytics;
    private PurchasersAdapter adapter;
    private String cursor;
    private String contentId;
    private List<PurchaserEntity> purchasers;
    private LinearLayoutManager layoutManager;
    /**
     * Created with the instance, but it reads layoutManager and contentId, so it can only run
     * after setupList has assigned layoutManager.
     */
    private PaginationScrollListener scrollListener = new PaginationScrollListener();

    public PurchasersListView(Bundle args) {
        super(args);
        setAppBarId(R.id.app_bar_loader);
        contentId = args.getString("content_id_key");
        purchasers = args.getParcelableArrayList("user_list_key");
        // Without the key, cursor stays null and that null is what presenter.setCursor receives.
        if (args.containsKey("cursor_key")) {
            cursor = args.getString("cursor_key");
        }
    }

    private void setupToolbar() {
        setToolbarTitle(R.string.app_bar_title_claps);
        setNavigationClickListener(v -> router.back());
    }

    public void setupList() {
        adapter = new PurchasersAdapter();

        adapter.setOnPurchaserClickListener(this::openProfile);
        profileList.addItemDecoration(new SpacingItemDecoration(getViewContext(), R.drawable.transparent, widgetGap));
        // The adapter starts with the entries passed in the arguments; later pages are appended by
        // showPurchasers.
        adapter.setPurchasers(purchasers);

        layoutManager = new LinearLayoutManager(getViewContext());
        profileList.setLayoutManager(layoutManager);
        profileList.addOnScrollListener(scrollListener);

        profileList.setAdapter(adapter);
        // Load is requested only after the adapter and layout manager are attached, so the
        // presenter's callbacks find a ready list.
        presenter.load(contentId);
    }

    @Override
    public void createComponent() {
        component = PurchasersComponent.Initializer.init(getAppComponent());
    }

    @Override
    public void injectComponent(PurchasersComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_purchasers_list;
    }

    @Override
    public void showPurchasers(List<PurchaserEntity> purchasers) {
        adapter.addPurchasers(purchasers);
    }

    @Override
    public void clearPurchasers() {
        adapter.clear();
    }

    @Override
    public void showProgress() {
        adapter.showLoading();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        ButterKnife.bind(this, view);
        setupToolbar();
        // The cursor reaches the presenter before setupList calls load, so the first request can
        // use it.
        presenter.setCursor(cursor);
        setupList();
    }

    private void openProfile(PurchaserEntity purchaserEntity) {
        analytics.logEvent("goto_userbuyer", new AnalyticsKit.AnalyticsParam[0]);

        // TextUtils.equals treats two nulls as equal, so a missing session id together with a
        // missing purchaser uid also counts as the own profile.
        if (TextUtils.equals(userSession.getUserId(), purchaserEntity.getUser().getUid())) {
            router.openMainTab(4);
        } else {
            User user = purchaserEntity.getUser();
            // Regular and media accounts open the user profile with the type's ordinal. Merchants
            // open the merchant profile by uid alone, with no entity. Any other type goes to the
            // generic openProfile.
            switch (user.getProfileType()) {
                case REGULAR:
                case MEDIA_ACCOUNT:
                    router.openUserProfile(user.getUid(), user.getProfileType().ordinal());
                    break;
                case MERCHANT:
                    router.openMerchantProfile((MerchantEntity) null, user.getUid());
                    break;
                default:
                    router.openProfile(user);
                    break;
            }
        }
    }

    private class PaginationScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // Example: 5 children visible from position 15 with 20 items gives 5 + 15 = 20 >= 20,
            // so the next page is requested; every onScrolled call that meets this condition posts
            // a request.
            if (presenter.hasMore() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                // Posting defers loadMore until after the current scroll callback returns, instead
                // of running it inside RecyclerView's scroll handling.
                new Handler().post(() -> presenter.loadMore(contentId));
            }
        }
    }
}
