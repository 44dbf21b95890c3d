/*
 * Shows a merchant's screen: the header info, the avatar, an offers list that can switch between
 * grid and list, and menus for sharing, reporting, chat and buying. On creation it binds views,
 * then runs initialize(), which binds the merchant passed in or loads it by id, sets up the offers
 * list and the collapsing title, and requests offers and photos from the presenter. The presenter
 * calls back through the MerchantMvpView methods to deliver offers, the merchant, dialogs and
 * navigation. User actions that need an account check both hasAccess and isAuthorized, and show an
 * auth dialog otherwise. layoutMode, hasMore and the merchant model are state shared between the
 * list callbacks and the layout switch.
 */
package com.velvabex.goods.presentation.view.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.common.ServerClock;
import com.velvabex.base.common.session.UserSession;
import com.velvabex.base.common.utils.ConnectivityUtils;
import com.velvabex.base.data.request.NearbyRequest;
import com.velvabex.base.helpers.resources.ResourceProvider;
import com.velvabex.base.helpers.ui.DialogProvider;
import com.velvabex.base.helpers.ui.ShareTextFactory;
import com.velvabex.base.helpers.ui.image.ImageLoader;
import com.velvabex.base.presentation.extentions.ContextExtensionsKt;
import com.velvabex.base.presentation.extentions.FragmentExtensions;
import com.velvabex.base.presentation.view.controller.BaseMvpController;
import com.velvabex.base.presentation.view.dialog.BigInfoDialog;
import com.velvabex.base.presentation.view.dialog.MarketActionsDialog;
import com.velvabex.base.presentation.view.dialog.OldInfoDialog;
import com.velvabex.navigation.Router;
import com.velvabex.goods.mvp.merchant.MerchantMvpView;
import com.velvabex.goods.mvp.merchant.MerchantPresenter;
import com.velvabex.goods.presentation.di.MerchantComponent;
import com.velvabex.goods.domain.model.Offer;
import com.velvabex.goods.domain.model.PhotoItem;
import com.velvabex.goods.domain.model.Purchase;
import com.velvabex.goods.presentation.model.MerchantViewModel;
import com.velvabex.goods.presentation.view.adapter.GapItemDecoration;
import com.velvabex.goods.presentation.view.adapter.MarketController;
import com.velvabex.post.presentation.view.widget.NimProgressBar;
import com.velvabex.trotuar.presentation.view.screens.SharePostActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts both as the MVP view for MerchantPresenter and as the callback target for the offers
 * controller, the merchant info header, the market actions dialog and plain clicks.
 */
public class MerchantView extends BaseMvpController<MerchantMvpView, MerchantPresenter, MerchantComponent>
        implements MerchantMvpView,
        MarketController.MarketControllerCallbacks,
        MerchantInfoView.MerchantInfoCallbacks,
        MarketActionsDialog.Listener,
        View.OnClickListener {

    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.merchant_layout)
    MerchantInfoView merchantInfoView;
    @BindView(R2.id.offers_quantity)
    AppCompatTextView offersQuantity;
    @BindView(R2.id.change_layout_manager)
    ImageView gridImage;
    @BindView(R2.id.offers_list)
    RecyclerView offersList;
    @BindView(R2.id.avatar)
    ImageView merchantAvatar;
    @BindView(R2.id.toolbar_menu)
    ImageView toolbarMenu;
    @BindView(R2.id.app_bar)
    AppBarLayout appBar;
    @BindView(R2.id.progressBar)
    NimProgressBar progressBar;
    @BindView(R2.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R2.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    @BindDimen(2131165672)
    int gapDimenLarge;
    @BindDimen(R.dimen.margin_half)
    int gapDimenSmall;

    @BindString(R.string.label_more)
    String offerViewMore;
    @BindString(R.string.report_offer_title)
    String reportInfo;
    @BindString(R.string.report_offer_description)
    String reportDescription;
    @BindString(R.string.share)
    String textShare;
    @BindString(R.string.share)
    String titleShareDialog;

    /**
     * These collaborators are not assigned anywhere in this class, yet initialize() and the
     * callbacks dereference them, so they must be set before onViewCreated runs.
     */
    UserSession settings;
    ResourceProvider stringFormatter;
    DialogProvider dialogs;
    AnalyticsKit analytics;
    Router router;
    MarketController controller;

    /**
     * 0 means grid and 1 means list. It selects the layout manager, the icon, the item decoration
     * and the holder type, and the scroll listener reads it too.
     */
    private int layoutMode = 0;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private GapItemDecoration gapDecoration;
    private MerchantViewModel merchant;
    /**
     * Starts from settings.isLoggedIn() in initialize(), and markAsAuthorized() can later set it
     * to true without reloading the screen.
     */
    private boolean isAuthorized;
    private boolean hasAccess;
    /**
     * Last pagination flag from showOffers(), kept so that a layout switch can restore the same
     * list state.
     */
    private boolean hasMore;
    /**
     * Stores the latest device location so that a merchant that arrives after the location fix can
     * still get it in showMerchant().
     */
    private NearbyRequest nearbyRequest;
    private String merchantId;

    /**
     * Either argument can be missing. initialize() prefers the full merchant model and otherwise
     * loads the merchant by id.
     */
    public MerchantView(Bundle args) {
        super(args);
        this.merchant = (MerchantViewModel) args.getParcelable("merchant_key");
        this.merchantId = args.getString("merchant_id_key");
    }

    private void setupAppBarListener() {

        // The title appears only when the bar is fully collapsed, that is when |verticalOffset|
        // equals the total scroll range, and hides only when the bar is fully expanded at offset
        // 0. For example, with a range of 300, an offset of -300 shows the title, 0 hides it, and
        // -150 keeps whatever state it had.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                if (title.getVisibility() != View.VISIBLE) {
                    // Guards against a model without a name, such as the id-only placeholder made
                    // in initialize().
                    title.setText(merchant.getName() != null ? merchant.getName() : "");
                    title.setVisibility(View.VISIBLE);
                }
            } else if (verticalOffset == 0) {
                title.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Used as the text callback of the merchant report dialog. The report is sent only when the
     * device is online; otherwise a connection error toast appears.
     */
    private void shareMerchant(String text) {
        if (ConnectivityUtils.isConnected(getActivity())) {
            presenter.sendMerchantReport(merchant.getId(), text);
        } else {
            FragmentExtensions.showToast(this, R.string.err_message_connection, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Both layout managers and the gap decoration must exist before showGridLayout() runs, because
     * it installs one of them. That is why the list always starts in grid mode.
     */
    private void setupOffersList() {
        controller.setCallbacks(this);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // The controller's span lookup decides how many of the 2 grid columns each item takes.
        gridLayoutManager.setSpanSizeLookup(controller.getSpanSizeLookup());
        gridLayoutManager.setRecycleChildrenOnDetach(true);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        gapDecoration = new GapItemDecoration(gapDimenLarge, gapDimenSmall, 2);
        showGridLayout();
        offersList.setAdapter(controller.getAdapter());
        // Nested scrolling is disabled because the list sits inside the NestedScrollView.
        offersList.setNestedScrollingEnabled(false);
        offersList.addOnScrollListener(new OffersScrollListener());
        // layoutMode is 0 at this point, so the controller starts with grid holders.
        controller.setGridViewHolder(layoutMode == 0);
    }

    /**
     * initialize() has two paths. A merchant from the arguments is bound at once with distance 0.
     * With only an id, the app bar is hidden, a placeholder model is built from the id, and the
     * full merchant is requested; showMerchant() later shows the bar again.
     */
    private void initialize() {
        isAuthorized = settings.isLoggedIn();
        nearbyRequest = new NearbyRequest();
        if (merchant != null) {
            bindMerchant(merchant, 0);
        } else if (merchantId != null) {
            appBar.setVisibility(View.GONE);
            merchant = new MerchantViewModel(merchantId);
            presenter.loadMerchant(merchant.getId());
        }
        setupOffersList();
        setupAppBarListener();
        // Offers and photos need only the merchant id, so the placeholder model is enough to
        // request them before the full merchant arrives.
        loadMerchantData();
        // The lambda reads merchant when the click happens, not when it is set up, so it uses
        // whichever model showMerchant() stored most recently.
        toolbarMenu.setOnClickListener(view -> openMarketOptions(
                getActivity().getString(R.string.share_merchant_message, merchant.getId()),
                merchant.getId(), merchant.getName(), null, null,
                1, merchant.getId()));
    }

    private void loadMerchantData() {
        presenter.loadOffers(merchant.getId());
        presenter.loadPhotos(merchant.getId());
    }

    /**
     * Only grid mode sets the span count and adds the gap decoration. showListLayout() removes
     * that decoration again, so it is present only in the grid.
     */
    private void showGridLayout() {
        layoutMode = 0;
        gridImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_grid_layout));
        controller.setSpanCount(2);
        offersList.setLayoutManager(gridLayoutManager);
        offersList.addItemDecoration(gapDecoration);
        // This event is also logged on the first setup, because setupOffersList() enters grid mode
        // through this method.
        analytics.logEvent("mrchnt_bar");
    }

    private void showListLayout() {
        layoutMode = 1;
        gridImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_list_layout));
        offersList.setLayoutManager(linearLayoutManager);
        offersList.removeItemDecoration(gapDecoration);
        analytics.logEvent("mrchnt_list");
    }

    /**
     * Picks the largest unit that contains at least one whole unit and truncates the rest. For
     * example, 90000 seconds gives 1 day, 7199 seconds gives 1 hour, and 59 seconds gives 0
     * minutes.
     */
    private String formatRemainingTime(int seconds) {

        if (seconds >= TimeUnit.DAYS.toSeconds(1)) {
            return getResources()
                    .getQuantityString(R.plurals.time_left_days, (int) TimeUnit.SECONDS.toDays(seconds), (int) TimeUnit.SECONDS.toDays(seconds));
        } else if (seconds >= TimeUnit.HOURS.toSeconds(1)) {
            return getResources()
                    .getQuantityString(R.plurals.time_left_hours, (int) TimeUnit.SECONDS.toHours(seconds), (int) TimeUnit.SECONDS.toHours(seconds));
        } else {
            return getResources()
                    .getQuantityString(R.plurals.time_left_minutes, (int) TimeUnit.SECONDS.toMinutes(seconds), (int) TimeUnit.SECONDS.toMinutes(seconds));
        }
    }

    /**
     * Sends the offer report only when the device is online; otherwise it shows the same
     * connection error toast as shareMerchant().
     */
    private void sendReportText(String offerId, String text) {
        if (ConnectivityUtils.isConnected(getActivity())) {
            presenter.sendOfferReport(offerId, text);
        } else {
            FragmentExtensions.showToast(this, R.string.err_message_connection, Toast.LENGTH_SHORT);
        }
    }


    @Override
    public void setAccessGranted(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    @Override
    public void showReportDialog() {
        dialogs.showInfoDialog(getActivity(), reportInfo, reportDescription, (OldInfoDialog.OnOkClickListener) () -> {
        });
    }

    /**
     * With access, the dialog opens in state 14 and its button leads to an activation dialog whose
     * confirm and deny choices are logged. Without access, it opens in state 15 with no listener.
     */
    @Override
    public void showInfoDialog() {
        BigInfoDialog dialog;
        if (hasAccess) {
            dialog = new BigInfoDialog(getActivity());
            dialog.updateState(14, 0);
            // The dialog is copied into an effectively final local so the nested lambda can pass
            // it to buyActivation.
            BigInfoDialog finalDialog = dialog;
            dialog.setListener(() -> {
                analytics.logEvent("n_goods_act_btn2", AnalyticsKit.Provider.FIREBASE);
                dialogs.showActivationDialog(getActivity(), (dialogInterface, which) -> {
                            analytics.logEvent("n_goods_act_purch", AnalyticsKit.Provider.FIREBASE);
                            presenter.buyActivation(finalDialog);
                        },
                        (dialogInterface, which) -> analytics.logEvent("n_goods_act_deny", AnalyticsKit.Provider.FIREBASE));
            });
        } else {
            dialog = new BigInfoDialog(getActivity());
            dialog.updateState(15, 0);
        }
        dialog.show();
    }

    @Override
    public void shareLink(String deeplink) {
        // The share sheet opens and the event is logged only while the view is attached to an
        // activity.
        Activity activity = getActivity();
        if (activity != null) {
            ContextExtensionsKt.shareText(activity, deeplink, titleShareDialog);
            analytics.logEvent("sharedMerch");
        }
    }

    @Override
    public void showReportInfoDialog() {
        dialogs.showInfoDialog(getActivity(), reportInfo, reportDescription, (OldInfoDialog.OnOkClickListener) () -> {
        });
    }

    /**
     * On every scroll event, this reports the child count, item count and first visible position
     * to the presenter, which decides whether to load more. The first position comes from
     * whichever layout manager matches layoutMode.
     */
    private class OffersScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int visibleItemsCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItem = layoutMode == 1 ? linearLayoutManager
                    .findFirstVisibleItemPosition() : gridLayoutManager.findFirstVisibleItemPosition();
            presenter.loadMoreOffers(merchant.getId(), visibleItemsCount, totalItemCount, firstVisibleItem);
        }
    }

    @OnClick(R2.id.back)
    public void back() {
        router.goBack();
    }

    @OnClick(R2.id.change_layout_manager)
    void changeListLayoutManager() {
        // The items are copied out and the controller is cleared before the switch. After the
        // holder type changes, they are set back with the stored hasMore, so the same offers are
        // rebuilt in the new layout.
        List<Offer> offers = controller.getItems();
        controller.clearData();
        if (layoutMode == 1) {
            showGridLayout();
        } else {
            showListLayout();
        }
        controller.setGridViewHolder(layoutMode == 0);
        controller.setData(offers, hasMore);
    }

    @Override
    public void openProfile(String userId) {
        router.openProfile(userId);
    }

    @Override
    public void reportOffer2(String offerId, String commentId) {

        Activity activity = getActivity();
        // The report text includes the comment id when the view is attached and is empty when it
        // is not.
        String description = activity != null
                ? activity.getResources().getString(R.string.report_offer_description_2, commentId)
                : "";

        // Reporting requires both server-side access and a logged-in user. Otherwise the auth
        // dialog opens, tagged with the action that triggered it.
        if (hasAccess && isAuthorized) {
            analytics.logEvent("rprt_offer_tap");
            dialogs.showReportDialog(getActivity(), description, reportText ->
                    sendReportText(offerId, reportText));
        } else {
            showAuthDialog("offer_report", R.string.auth_dialog_message_offer_report,
                    R.string.auth_dialog_title_offer_report);
        }
    }

    @Override
    public void onViewCreated(View view) {
        // Views must be bound before initialize(), because it uses the app bar, the offers list
        // and the other bound views right away.
        ButterKnife.bind(this, view);
        initialize();
    }

    @Override
    public void onShareVia(String text) {
        presenter.shareVia(text);
    }

    @Override
    public void onReportMerchant(String merchantId, String merchantName) {
        if (hasAccess && isAuthorized) {
            analytics.logEvent("rprt_mrchnt_tap");
            dialogs.showReportDialog(getActivity(), getResources().getString(R.string.report_offer_description_2, merchantName),
                    this::shareMerchant);
        } else {
            showAuthDialog("merchant_report", R.string.auth_dialog_message_merchant_report,
                    R.string.auth_dialog_title_merchant_report);
        }
    }

    @Override
    public void markAsAuthorized() {
        this.isAuthorized = true;
    }

    @Override
    public void onClick(View v) {
        // Any click routed to this listener opens the commerce screen for this merchant with fixed
        // type 1 and 0.
        router.openCommerce(1, 0,
                merchant.getId(), merchant.getName(), null, null);
    }

    @Override
    public void showAvatar(List<PhotoItem> photos) {
        // Only the first photo becomes the avatar. An empty list leaves the current avatar
        // unchanged.
        if (!photos.isEmpty()) {
            String photo = photos.get(0).getUrl();
            ImageLoader.loadAvatar(merchantAvatar, photo, -4);
        }
    }

    @Override
    public void initComponent() {
        this.component = MerchantComponent.ComponentBuilder.create(getParentComponent());
    }

    private void openMarketOptions(String shareVia,
                                   String merchantId,
                                   String merchantName,
                                   String offerId,
                                   String offerName,
                                   int shareToType,
                                   String shareToEntityId) {
        presenter.requestMarketActions(shareVia, merchantId, merchantName, offerId, offerName, shareToType, shareToEntityId);
    }

    @Override
    public void showOfferMenu(Offer offer) {
        analytics.logEvent("ofr_optns");
        // Offer menus share the merchant message and target the merchant as the share entity,
        // adding the tapped offer's id and name.
        openMarketOptions(
                getActivity().getString(R.string.share_merchant_message, merchant.getId()),
                merchant.getId(), merchant.getName(), offer.getId(), offer.getName(), 1, merchant.getId());
    }

    @Override
    public void sharePost(int shareToType, String shareToEntityId) {
        SharePostActivity.start(getActivity(), shareToEntityId, shareToType);
    }

    @Override
    public void onShareTo(int shareToType, String shareToEntityId) {
        presenter.shareTo(shareToType, shareToEntityId);
    }

    @Override
    protected void onDestroyView(View view) {
        // The presenter is told after the base class has torn the view down.
        super.onDestroyView(view);
        presenter.onViewDestroyed();
    }

    private void showAuthDialog(String from, int textRes, int titleRes) {
        presenter.showAuthDialog(from, textRes, titleRes);
    }

    @Override
    public void onOfferSelected(Offer offer) {

    }

    @Override
    public void navigateToOffer(String offerId, int quantity, int maxQuantity) {
        router.openOffer(offerId, quantity, maxQuantity);
    }

    private void bindMerchant(MerchantViewModel merchant, int distance) {
        // Distance is 0 when the merchant comes from the arguments and is the loaded value when it
        // comes from showMerchant().
        merchantInfoView.bind(merchant, distance, true, this);
        title.setText(merchant.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.screen_merchant;
    }

    @Override
    public void onReportOffer(String offerId, String offerName) {
        presenter.reportOffer(offerId, offerName);
    }

    @Override
    public void onBuyClick(Offer offer) {
        // Buying follows the same access and login gate as reporting. An inactive offer shows its
        // inactive message instead of reaching the presenter.
        if (hasAccess && isAuthorized) {
            if (offer.isInactive()) {
                dialogs.showInactiveOfferDialog(getActivity(), offer.getInactiveMessage());
                analytics.logEvent("inactive_buy_btn");
            } else {
                presenter.buyOffer(offer);
            }
        } else {
            showAuthDialog("offer_buy", R.string.auth_dialog_message_offer_buy,
                    R.string.auth_dialog_title_offer_buy);
        }
    }

    @Override
    public void showMarketDialog(String shareVia, String merchantId, String merchantName,
                                 String offerId, String offerName, int shareToType, String shareToEntityId) {
        MarketActionsDialog.Builder builder = new MarketActionsDialog.Builder(getActivity());
        builder.setListener(this);
        builder.setShareVia(shareVia);
        builder.setShareTo(shareToType, shareToEntityId);
        builder.setMerchant(merchantId, merchantName);
        builder.setOffer(offerId, offerName);
        builder.build().show();
    }

    @Override
    public void showOffers(List<Offer> offers, int offersQuantity, boolean hasMore) {
        // hasMore is stored as well as passed on, because changeListLayoutManager() needs it to
        // restore the list.
        this.hasMore = hasMore;
        controller.setData(offers, hasMore);
        // The total count shown is the presenter's value, not the size of the list passed in, so
        // it can differ when paging.
        this.offersQuantity.setText(getResources().getQuantityString(R.plurals.offers, offersQuantity,
                offersQuantity));
    }


    @Override
    public void onPurchased(Purchase purchase, Offer offer) {
        // The purchased offer is refreshed in the list before the purchase screen opens.
        controller.updateItem(offer);
        router.openPurchase(null, purchase);
    }

    @Override
    public void injectInto(MerchantComponent merchantComponent) {
        merchantComponent.inject(this);

    }

    @Override
    public void showMerchant(MerchantViewModel merchant, int distance) {
        this.merchant = merchant;
        // If a location is already known, the freshly loaded model gets it before binding, so the
        // first distance shown uses it.
        if(nearbyRequest.check()) {
            this.merchant.setLocation(nearbyRequest.getLat(), nearbyRequest.getLon());
        }
        // Shows the app bar again after initialize() hid it while the merchant was loading by id.
        appBar.setVisibility(View.VISIBLE);
        bindMerchant(merchant, distance);
    }

    @Override
    public void openChat(MerchantViewModel merchant) {
        // Chat follows the same gate as reporting and buying.
        if (hasAccess && isAuthorized) {
            presenter.openChat(merchant);
        } else {
            showAuthDialog("merchant_chat", R.string.auth_dialog_message_merchant_chat,
                    R.string.auth_dialog_title_merchant_chat);
        }
    }

    @Override
    public void openOfferCard(Offer offer, boolean showPurchase) {
        analytics.logEvent("prod_card2");
        router.openOfferCard(offer.getId(), null, showPurchase, "");
    }

    @Override
    public void onBuyRequested(Offer offer, long limitSpent, boolean showPurchase) {
        if (limitSpent - offer.getPrice() > 0 && !showPurchase) {
            long date = System.currentTimeMillis();
            long serverTime = settings.getServerTimeDiff() + ServerClock.offset;
        }

        // The buy tap is always logged, but a new dialog appears only when no purchase is already
        // in progress.
        analytics.logEvent("buy_btn");
        if (!presenter.isPurchaseInProgress()) {
            String offersQuantity = getResources()
                    .getQuantityString(2131820566, offer.getPrice(), offer.getPrice());
            String title = stringFormatter
                    .getString(R.string.dialog_purchase, offer.getName(), offer.getPrice());
            // An offline offer's message shows only the price quantity. An online offer's message
            // also shows the remaining time, formatted by formatRemainingTime().
            String message = offer.isOffline()
                    ? stringFormatter.getString(R.string.dialog_time_left_offline, offersQuantity)
                    : stringFormatter.getString(R.string.dialog_time_left_online, offersQuantity, formatRemainingTime(offer.getTimeLeft()));
            // The forward text depends on whether the offer is offline and includes the merchant's
            // address and phone.
            String forwardMessage = ShareTextFactory.Companion.createPurchaseMessage(getActivity(), offer.isOffline(), merchant.getAddress(), merchant.getPhone());
            dialogs.showPurchaseDialog(getActivity(), title, message,
                    R.string.dialog_button_buy, forwardMessage, new PurchaseClickListener(this, offer));
        }
    }

    @Override
    public void onLocationChanged(double lat, double lon) {
        // The location is stored first, so it is kept even when no merchant or header exists yet;
        // showMerchant() applies it later.
        nearbyRequest.setLocation(lat, lon);
        if(merchant == null) return;
        merchant.setLocation(nearbyRequest.getLat(), nearbyRequest.getLon());
        if(merchantInfoView == null) return;
        // The header recomputes its distance from the merchant model's updated location.
        merchantInfoView.updateDistance();
    }
}
