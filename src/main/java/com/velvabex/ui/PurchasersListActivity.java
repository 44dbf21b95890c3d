/*
 * Shows a list of purchasers passed in through the intent and fetches more as the user scrolls to
 * the end. start packs a cursor, a content string and the initial list into extras; onCreate
 * restores them, and a non-empty cursor marks that another page may exist. The scroll listener
 * checks the loading flag and hasNextPage, adds a loading row and calls loadPurchasers, which
 * requests 20 items composed with HttpUtils.ioToMainTransformer and appends the results to the
 * adapter. loading is set before each request and cleared on success and on error, so at most one
 * request is in flight.
 */
package com.velvabex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.ListPurchasersResponse;
import com.velvabex.models.newapi.response.Purchaser;
import com.velvabex.ui.adapters.PurchasersAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.decoration.MarketLineDecoration;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PurchasersListActivity extends BaseActivity {

    /**
     * Keys carry the class name as a prefix so they cannot clash with extras used by other
     * screens.
     */
    private static final String CURSOR_KEY = "PurchasersListActivity.CURSOR_KEY";
    private static final String CONTENT_KEY = "PurchasersListActivity.CONTENT_KEY";
    private static final String LIST_KEY = "PurchasersListActivity.LIST_KEY";

    @Inject NimApi nimApi;

    @BindView(R.id.profile_list)
    RecyclerView profileList;

    private PurchasersAdapter adapter;
    private LinearLayoutManager layoutManager;

    private String cursor;
    private String content;

    /**
     * Guards against duplicate requests, since onScrolled fires many times while one page is still
     * loading.
     */
    private boolean loading;
    private boolean hasNextPage;

    private OnPurchasesScrollListener scrollListener = new OnPurchasesScrollListener();

    public static void start(Context context, String cursor, String content, ArrayList<Purchaser> purchasers) {
        Intent starter = new Intent(context, PurchasersListActivity.class);
        starter.putExtra(CURSOR_KEY, cursor);
        starter.putExtra(CONTENT_KEY, content);
        starter.putParcelableArrayListExtra(LIST_KEY, purchasers);

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchasers_list);

        NimApp.getAppComponent().inject(this);

        // Must come before replacePurchasers below, because the adapter is created here.
        initViews();

        Intent intent = getIntent();
        cursor = intent.getStringExtra(CURSOR_KEY);
        content = intent.getStringExtra(CONTENT_KEY);
        // A null or empty cursor, e.g. "", gives false, so scrolling never triggers a load.
        hasNextPage = !TextUtils.isEmpty(cursor);

        adapter.replacePurchasers(intent.getParcelableArrayListExtra(LIST_KEY));
    }

    private void initViews() {
        adapter = new PurchasersAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        profileList.setLayoutManager(layoutManager);

        int padding = getResources().getDimensionPixelSize(R.dimen.common_padding);
        profileList.addItemDecoration(new MarketLineDecoration(this, 2130837628, padding));

        profileList.addOnScrollListener(scrollListener);
        profileList.setAdapter(adapter);
    }

    private void loadPurchasers(String content) {
        if (!loading) {
            loading = true;
            // The subscription is added to the base class's subscriptions collection; the page
            // size is fixed at 20 and the current cursor is sent with the request.
            subscriptions.add(nimApi.getPurchasers(ScaleFactor.scale90(content), 20, cursor)
                    .compose(HttpUtils.ioToMainTransformer())
                    .subscribe(answer -> onPurchasersLoaded(answer), err -> onLoadError(err)));
        }
    }

    private void onPurchasersLoaded(ApiAnswer answer) {
        loading = false;
        // The body is cast to ListPurchasersResponse only after the answer handler accepts it; a
        // body of another type would throw ClassCastException.
        if (ErrorMsgUtils.handleApiAnswerWithContext(answer, this)) {
            List<Purchaser> purchasers = ((ListPurchasersResponse) answer.getBody()).purchasers;
            adapter.appendPurchasers(purchasers);
        }
    }

    private void onLoadError(Throwable err) {
        loading = false;
        err.printStackTrace();
    }

    @OnClick(R.id.back)
    void onBack() {
        finish();
    }

    class OnPurchasesScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // Fires when the last visible row reaches the end: with 5 visible rows, first visible
            // at 15 and 20 items in total, 5 + 15 >= 20, so a load starts.
            if (!loading && hasNextPage && (visibleItemCount + firstVisibleItem >= totalItemCount)) {
                // Posting moves the adapter change out of the current scroll callback, because
                // RecyclerView warns when its adapter changes while it is scrolling or computing
                // layout.
                new Handler().post(this::hideLoading);
                loadPurchasers(content);
            }
        }

        final void hideLoading() {
            adapter.addLoadingItem();
        }
    }
}
