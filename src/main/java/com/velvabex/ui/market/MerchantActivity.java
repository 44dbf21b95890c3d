/*
 * Shows one merchant's profile screen: header details, a photo gallery and a paged list of the
 * merchant's offers that can switch between a two-column staggered grid and a linear list. The
 * screen starts either from a full merchant passed in the intent or from an id alone, in which
 * case the merchant is fetched and the app bar stays hidden until it arrives. Each network call
 * goes through the injected api, is added to the inherited subscriptions and hands its result to a
 * handler method here. Offers arrive four at a time, and scrolling to the end requests the next
 * page. The loadingOffers, hasMore and offset fields together keep one offers request in flight
 * and both adapters filled with the same offers.
 */
package com.velvabex.ui.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.Merchant;
import com.velvabex.models.Offer;
import com.velvabex.models.newapi.NearbyRequest;
import com.velvabex.models.newapi.request.ReportMerchantRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.GalleryResponse;
import com.velvabex.models.newapi.response.MerchantResponse;
import com.velvabex.models.newapi.response.OffersListResponse;
import com.velvabex.ui.PhotoPagerActivity;
import com.velvabex.ui.adapters.MarketAdapter;
import com.velvabex.ui.adapters.MerchantOffersLinearAdapter;
import com.velvabex.ui.adapters.MerchantPhotoAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.decoration.HorizontalItemDecoration;
import com.velvabex.ui.decoration.MarketLineDecoration;
import com.velvabex.ui.decoration.StaggeredGridMarginDecoration;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.InfoDialog;
import com.velvabex.ui.widget.MarketReportDialog;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.DataUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.LokaliseUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.ShowMoreTextUtils;
import com.velvabex.utils.UiUtils;
import com.velvabex.utils.Utils;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import rx.functions.Action1;

public class MerchantActivity extends BaseActivity {

    /**
     * Intent extra keys. onCreate checks the full-merchant key first, so an intent carrying both
     * extras takes that path.
     */
    private static final String MERCHANT_KEY = "MerchantActivity_MERCHANT_KEY";
    private static final String MERCHANT_ID_KEY = "MerchantActivity_MERCHANT_ID_KEY";

    /**
     * Filled by the app component in onCreate, together with analytics and preferences, so none of
     * the three may be used before that call.
     */
    NimApi api;

    AnalyticUtils analytics;
    PreferenceUtils preferences;
    @BindView(R.id.tool_bar_title)
    NimTextView title;
    @BindView(R.id.appBar)
    View appBar;
    @BindView(R.id.merchantName)
    NimTextView merchantName;
    @BindView(R.id.distance)
    NimTextView distance;
    @BindView(R.id.address)
    NimTextView address;
    @BindView(R.id.tool_bar_menu_report_view)
    ImageView toolbarMenu;
    @BindView(R.id.photo_merchant)
    NimImageView photoMerchant;
    @BindView(R.id.photo_list)
    RecyclerView photoList;

    @BindView(R.id.description)
    NimTextView description;
    @BindView(R.id.webSite)
    NimTextView webSite;
    @BindView(R.id.phone_number)
    NimTextView phoneView;

    @BindView(R.id.offers_list)
    RecyclerView offersList;
    @BindView(R.id.offers_quantity)
    NimTextView offersQuantity;
    @BindView(R.id.grid_image)
    ImageView gridImage;

    MarketAdapter marketAdapter;
    MerchantOffersLinearAdapter offersLinearAdapter;

    StaggeredGridLayoutManager staggeredLayoutManager;
    LinearLayoutManager linearLayoutManager;
    private StaggeredGridMarginDecoration gridMarginDecoration;
    private MarketLineDecoration lineDecoration;
    // 1: staggered grid of offers, 2: linear list of offers
    int layoutMode = StaggeredGridLayoutManager.VERTICAL;

    private MerchantPhotoAdapter photoAdapter;
    /**
     * Saved user location, read once in onCreate. It gives the merchant's distance and the
     * distance of every loaded page of offers.
     */
    private NearbyRequest nearbyRequest;

    private Merchant merchant;

    /**
     * hasMore is true only after a successful page reported more offers and before the next page
     * is requested. offset is the index of the first offer asked for in the next request and grows
     * by the page size of four.
     */
    boolean hasMore;
    int offset = 0;
    private boolean loadingOffers = false;


    /**
     * Passes the whole merchant as a parcelable, so the header can be filled at once without a
     * request.
     */
    public static void openWithMerchant(Context context, Merchant merchant) {
        Intent intent = new Intent(context, MerchantActivity.class);
        intent.putExtra(MERCHANT_KEY, merchant);
        context.startActivity(intent);
    }

    /**
     * Passes only the id. onCreate then fetches the merchant and keeps the app bar hidden until it
     * loads.
     */
    public static void openWithMerchantId(Context context, String merchantId) {
        Intent intent = new Intent(context, MerchantActivity.class);
        intent.putExtra(MERCHANT_ID_KEY, merchantId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant);

        // Must run before preferences, api or analytics are touched, since this call supplies
        // them.
        NimApp.getAppComponent().inject(this);

        nearbyRequest = preferences.getLocation();

        Intent intent = getIntent();
        // A full merchant only needs its distance from the saved location before the header is
        // shown.
        if (intent.hasExtra(MERCHANT_KEY)) {
            merchant = intent.getParcelableExtra(MERCHANT_KEY);
            merchant.calculateDistance(nearbyRequest.getLat(), nearbyRequest.getLon());
            showMerchant(merchant);
        } else if (intent.hasExtra(MERCHANT_ID_KEY)) {
            appBar.setVisibility(View.GONE);
            // A placeholder that holds just the id is enough for the photo list, offers and
            // gallery set up below. onMerchantLoaded replaces it with the full merchant.
            merchant = new Merchant(intent.getStringExtra(MERCHANT_ID_KEY));
            loadMerchant(merchant.getMerchantId());
        } else {
            finish();
        }

        // These run on both paths because they need only the merchant id. The first offers page at
        // offset 0 and the gallery start loading alongside any loadMerchant request.
        setupPhotoList();
        setupLists();
        setupToolbarMenu();
        loadOffers();
        loadGallery(merchant.getMerchantId());
    }

    private void showAvatar(String url) {
        // Height is the screen width divided by 1.7. For example, a 1080-pixel-wide screen gives
        // (int) 635.29 = 635 pixels.
        int height = (int) (UiUtils.getScreenWidth(this) / 1.7);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) photoMerchant.getLayoutParams();
        params.height = height;
        photoMerchant.setLayoutParams(params);
        UiUtils.loadCircleImageDefault(Glide.with(this), url, photoMerchant);
    }

    private void setupPhotoList() {
        int height = (int) (UiUtils.getScreenWidth(this) / 1.7);
        // Uses the same width-derived height as the avatar, so the gallery row and the single
        // avatar take the same space.
        photoAdapter = new MerchantPhotoAdapter(Glide.with(this), height, merchant.getMerchantId());
        photoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        photoList.setAdapter(photoAdapter);
        int spacingInPixels = (int) getResources().getDimension(R.dimen.dimen_default_padding);
        photoList.addItemDecoration(new HorizontalItemDecoration(spacingInPixels));

        OverScrollDecoratorHelper.setUpOverScroll(photoList, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
    }

    private void loadGallery(String merchantId) {
        // Asks for up to 20 photos from index 0, with the id passed through ScaleFactor.scale46 as
        // the api expects. Failures are only printed, which leaves the avatar showing.
        subscriptions.add(api.getMerchantGallery(ScaleFactor.scale46(merchantId), 20, 0)
                .compose(applySchedulers())
                .subscribe(new Action1<ApiAnswer<GalleryResponse>>() {
                    @Override
                    public void call(ApiAnswer<GalleryResponse> answer) {
                        onGalleryLoaded(answer);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        printError(throwable);
                    }
                }));
    }

    private void onGalleryLoaded(ApiAnswer<GalleryResponse> answer) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(answer, MerchantActivity.this)) {
            // The scrolling gallery replaces the avatar only with more than one photo. With zero
            // or one photo, the avatar stays visible.
            setGalleryVisible(answer.getBody().photos.size() > 1);
            photoAdapter.setPhotos(answer.getBody().photos);
        }
    }

    private static void printError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Exactly one of the avatar and the photo list is visible at a time.
     */
    private void setGalleryVisible(boolean isVisible) {
        photoMerchant.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        photoList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setupToolbarMenu() {
        // The popup is anchored to the toolbar icon, and its titles are localized once here before
        // it is first shown.
        final PopupMenu menu = new PopupMenu(this, toolbarMenu);
        menu.inflate(R.menu.menu_report_block_offer);

        LokaliseUtils.localizeMenuTitles(menu);

        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onReportMenuItemClick(item);
            }
        });

        toolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(menu, v);
            }
        });
    }

    private boolean onReportMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_report:
                // Only verified users get the report dialog. Everyone else sees a short toast and
                // no request is sent.
                if (preferences.getUser().isVerified()) {
                    MarketReportDialog dialog = new MarketReportDialog(this, getString(R.string.offer_report_title, merchant.getDisplayName()));
                    dialog.setOnMarketReport(new MarketReportDialog.OnMarketReport() {
                        @Override
                        public void onReport(String reportMessage) {
                            reportMerchant(reportMessage);
                        }
                    });
                    dialog.show();
                } else {
                    Toast.makeText(this, R.string.uve_error_report, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Returns false for every item, including the report item.
        return false;
    }

    private void reportMerchant(String reportMessage) {
        sendReport(reportMessage);
    }

    static void showPopupMenu(PopupMenu menu, View v) {
        menu.show();
    }

    private void sendReport(String reportMessage) {
        // The request carries the current merchant's id and the text typed in the dialog. Errors
        // from the call are passed to ignoreError and show nothing to the user.
        ReportMerchantRequest reportMerchantRequest = new ReportMerchantRequest(merchant.getMerchantId(), reportMessage);
        subscriptions.add(api.reportMerchant(ScaleFactor.scale77(), reportMerchantRequest)
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(new Action1<ApiAnswer>() {
                              @Override
                              public void call(ApiAnswer answer) {
                                  onReportResult(answer);
                              }
                          }, new Action1<Throwable>() {
                              @Override
                              public void call(Throwable throwable) {
                                  ignoreError(throwable);
                              }
                          }
                ));
    }

    private void onReportResult(ApiAnswer answer) {
        // The confirmation dialog appears only when the answer passes the error handler. Its block
        // callback is routed to onBlockConfirmed.
        if (ErrorMsgUtils.handleApiAnswerWithContext(answer, this)) {
            UiUtils.showInfoDialog(this, getString(R.string.report_marketplace_result_title),
                    getString(R.string.report_marketplace_result_description),
                    new InfoDialog.OnIsBlockListener() {
                        @Override
                        public void onBlock() {
                            onBlockConfirmed();
                        }
                    });
        }
    }

    static void onBlockConfirmed() {
    }

    private static void ignoreError(Throwable throwable) {
    }

    private void setupLists() {
        // Two vertical spans. The grid is the starting mode, matching the initial layoutMode.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager = new LinearLayoutManager(this);
        offersLinearAdapter = new MerchantOffersLinearAdapter();
        marketAdapter = new MarketAdapter(Glide.with(this));
        lineDecoration = new MarketLineDecoration(this, R.drawable.line_divider);
        // Each mode has its own decoration, and changeListLayoutManager swaps them together with
        // the manager and adapter.
        gridMarginDecoration = new StaggeredGridMarginDecoration((int) getResources().getDimension(R.dimen.dimen_default_padding));

        offersList.setLayoutManager(staggeredLayoutManager);
        offersList.setAdapter(marketAdapter);
        offersList.addItemDecoration(gridMarginDecoration);

        offersList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // All three counts come from whichever layout manager matches layoutMode, so
                // paging works in both modes.
                final int visibleItemCount = layoutMode == StaggeredGridLayoutManager.VERTICAL ? staggeredLayoutManager.getChildCount() : linearLayoutManager.getChildCount();
                final int totalItemCount = layoutMode == StaggeredGridLayoutManager.VERTICAL ? staggeredLayoutManager.getItemCount() : linearLayoutManager.getItemCount();
                final int firstVisibleItem = layoutMode == StaggeredGridLayoutManager.VERTICAL ? getFirstVisiblePosition() : linearLayoutManager.findFirstVisibleItemPosition();
                if (hasMore) {
                    // Fires when the last loaded item is on screen. For example, with 4 offers
                    // loaded, first visible 0 and 4 visible, 0 + 4 >= 4 triggers the next page.
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                        // Posting defers adding the loading item until this scroll callback
                        // returns, because RecyclerView rejects adapter changes made while it is
                        // scrolling or laying out.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                refreshAdapter();
                            }
                        });
                        // Cleared before loading so further scroll events cannot request the same
                        // page again. Only a successful response sets it back.
                        hasMore = false;
                        // Steps by four to match the page size sent in loadOffers. The first
                        // scroll-triggered page starts at offset 4, the next at 8.
                        offset = offset + 4;
                        loadOffers();
                    }
                }
            }

            final void refreshAdapter() {
                if (layoutMode == StaggeredGridLayoutManager.VERTICAL) {
                    marketAdapter.addLoadingItem();
                } else {
                    offersLinearAdapter.addLoadingItem();
                }
            }
        });
    }

    final int getFirstVisiblePosition() {
        // The array length matches the two spans. The first span's position stands for the whole
        // grid, and 0 is used if none is returned.
        int[] positions = staggeredLayoutManager.findFirstVisibleItemPositions(new int[2]);
        return positions != null && positions.length > 0 ? positions[0] : 0;
    }

    @OnClick(R.id.grid_image)
    void changeListLayoutManager() {
        analytics.trackEvent(this, "mrchnt_list");
        // Ignored while a page is loading, so the loading item stays in the adapter that
        // clearOffersAdapter will remove it from.
        if (!loadingOffers) {
            // Every ternary here reads the old mode: from the grid it switches to the linear
            // adapter, manager and divider, and the reverse otherwise.
            offersList.setAdapter(layoutMode == StaggeredGridLayoutManager.VERTICAL ? offersLinearAdapter : marketAdapter);
            offersList.setLayoutManager(layoutMode == StaggeredGridLayoutManager.VERTICAL ? linearLayoutManager : staggeredLayoutManager);

            offersList.removeItemDecoration(layoutMode == StaggeredGridLayoutManager.VERTICAL ? gridMarginDecoration : lineDecoration);
            offersList.addItemDecoration(layoutMode == StaggeredGridLayoutManager.VERTICAL ? lineDecoration : gridMarginDecoration);

            gridImage.setImageResource(layoutMode == StaggeredGridLayoutManager.VERTICAL ? R.drawable.ic_list : R.drawable.ic_grid);

            // The mode flips last so the lines above all see the previous value. It alternates
            // between VERTICAL (1) and 2.
            layoutMode = layoutMode == StaggeredGridLayoutManager.VERTICAL ? 2 : StaggeredGridLayoutManager.VERTICAL;
        }
    }


    private void showMerchant(Merchant merchant) {
        // Fills the header from whichever merchant is current, either the one passed in or the one
        // fetched by loadMerchant.
        showAvatar(merchant.getAvatarUrl());

        title.setText(merchant.getDisplayName());
        merchantName.setText(merchant.getDisplayName());
        distance.setText(Utils.formatDistance(merchant.getDistance(), 1.0F));
        address.setText(merchant.getAddress());

        description.setText(merchant.getDescription());
        ShowMoreTextUtils.applyShowMore(description, 3, getString(R.string.show_more), true);

        webSite.setText(merchant.getWebSite());

        // Shown as formatted by formatPhoneNumber, or as the raw string if it cannot be parsed.
        phoneView.setText(formatPhoneNumber(merchant.getPhone()));
    }

    @OnClick(R.id.photo_merchant)
    void openMerchantGallery() {
        // Opens the photo pager for this merchant, starting at the first photo.
        PhotoPagerActivity.openMerchantPhoto(this, merchant.getMerchantId(), 0);
    }

    @OnClick(R.id.webSite)
    void clickWebSite() {
        // Only records the analytics event. Opening the link is not handled here.
        analytics.trackEvent(this, "mrchnt_link");
    }

    @OnClick(R.id.phone_number)
    void clickPhoneMerchant() {
        analytics.trackEvent(this, "mrchnt_phone");
    }

    /**
     * loadingOffers keeps at most one offers request running. It is reset in onOffersLoaded or
     * onOffersError once the request ends, and until then later calls do nothing.
     */
    final void loadOffers() {
        if (!loadingOffers) {
            loadingOffers = true;
            // Requests four offers starting at offset, the same page size the scroll listener adds
            // to offset.
            subscriptions.add(api.getMerchantOffers(ScaleFactor.scale70(merchant.getMerchantId()),
                    4, offset)
                    .compose(HttpUtils.ioToMainTransformer())
                    .subscribe(new Action1<ApiAnswer<OffersListResponse>>() {
                        @Override
                        public void call(ApiAnswer<OffersListResponse> answer) {
                            onOffersLoaded(answer);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onOffersError(throwable);
                        }
                    }));
        }
    }

    private void onOffersLoaded(ApiAnswer<OffersListResponse> answer) {
        // The loading item is removed and the guard reset before the answer is checked, so a
        // failed answer still ends the loading state.
        clearOffersAdapter();
        loadingOffers = false;
        // On an error code hasMore keeps its value, which is false after a scroll-triggered load,
        // so scrolling requests no further page.
        if (ErrorMsgUtils.handleErrorCode(answer.code(), this)) {
            showOffers(answer.getBody().offers, answer.getBody().total);
            hasMore = answer.getBody().hasMore;
        }
    }

    private void onOffersError(Throwable throwable) {
        clearOffersAdapter();
        loadingOffers = false;
        throwable.printStackTrace();
    }

    private void showOffers(List<Offer> offers, int count) {

        // Distances are computed once, and the same list goes to both adapters so switching
        // layouts shows the same offers.
        List<Offer> calculatedOffers = DataUtils.calculateOffersDistance(offers, nearbyRequest);
        marketAdapter.addOffers(calculatedOffers);
        offersLinearAdapter.addOffers(calculatedOffers);

        // The count comes from the server's total, not from the number of offers loaded so far.
        offersQuantity.setText(getResources().getQuantityString(R.plurals.plural_residents, count, count));
    }

    private void clearOffersAdapter() {
        // Only the current mode's adapter is touched. This holds because the layout cannot change
        // while loadingOffers is set.
        if (layoutMode == StaggeredGridLayoutManager.VERTICAL) {
            marketAdapter.removeLoadingItem();
        } else {
            offersLinearAdapter.removeLoadingItem();
        }
    }

    private void loadMerchant(String merchantId) {
        // Used only on the id path. The merchant's response replaces the placeholder and reveals
        // the app bar.
        subscriptions.add(api.getMerchant(ScaleFactor.scale68(merchantId))
                .compose(HttpUtils.ioToMainTransformer())
                .subscribe(new Action1<ApiAnswer<MerchantResponse>>() {
                    @Override
                    public void call(ApiAnswer<MerchantResponse> answer) {
                        onMerchantLoaded(answer);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onMerchantError(throwable);
                    }
                }));
    }

    private void onMerchantLoaded(ApiAnswer<MerchantResponse> answer) {
        if (ErrorMsgUtils.handleErrorCode(answer.code(), this)) {
            // Replaces the id-only placeholder. Distance is computed here because the fetched
            // merchant arrives without it.
            merchant = answer.getBody().merchant;
            merchant.calculateDistance(nearbyRequest.getLat(), nearbyRequest.getLon());
            appBar.setVisibility(View.VISIBLE);
            showMerchant(merchant);
        } else {
            // Any error code closes the screen, since there is no merchant data to show.
            finish();
        }
    }

    private void onMerchantError(Throwable throwable) {
        // A failed request also closes the screen.
        finish();
        throwable.printStackTrace();
    }

    @OnClick(R.id.distance)
    void openGoogleMap() {
        // A geo URI with a 0,0 center and the merchant's coordinates as the query, which any app
        // that handles geo URIs can open.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=" + merchant.getLat() + "," + merchant.getLon()));
        startActivity(intent);
    }

    private String formatPhoneNumber(String phoneNumber) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber phoneNumberFormatted;
        try {
            // On a parse failure the raw string is returned unchanged. Otherwise the number is
            // reformatted in international style.
            phoneNumberFormatted = phoneNumberUtil.parse(phoneNumber, "");
        } catch (NumberParseException e) {
            e.printStackTrace();
            return phoneNumber;
        }
        return phoneNumberUtil.format(phoneNumberFormatted, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
    }

    @Override
    @OnClick(R.id.back_btn)
    public void onBackPressed() {
        super.onBackPressed();
    }
}
