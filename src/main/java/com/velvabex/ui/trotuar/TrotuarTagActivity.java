/*
 * Shows a feed of posts for either a hashtag or a nearby place, either as a three-column grid or
 * as a single-column list. The launch intent carries a tag name or a place, and bindHeader turns
 * that into the title, plus a static map in the app bar for a place; the activity finishes if the
 * intent carries neither. Pages are fetched by cursor through requestPosts, and onResult stores
 * the next cursor and hasMore, then appends the posts to whichever adapter matches viewMode.
 * Toggling the mode cancels any pending request, resets the cursor, clears the newly shown adapter
 * and reloads from the first page. Delete and report callbacks from the list adapter send their
 * requests directly.
 */
package com.velvabex.ui.trotuar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.NearbyPlace;
import com.velvabex.models.newapi.request.ReportPostRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.PostResponse;
import com.velvabex.models.newapi.response.PostsNearbyResponse;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.adapters.ProfilePostsGridAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.InfoDialog;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.util.List;

/**
 * Receives the delete and report callbacks from tagAdapter, which is the adapter in use while the
 * list mode is shown.
 */
public class TrotuarTagActivity extends BaseActivity implements TrotuarAdapter.OnInteractionListener {
	@BindView(R.id.coordinator_layout)
	CoordinatorLayout coordinatorLayout;
	@BindView(R.id.map_view)
	AppBarLayout mapView;
	@BindView(R.id.map)
	ImageView map;
	@BindView(R.id.trotuar_posts)
	RecyclerView postList;
	@BindView(R.id.emptyView)
	NimTextView emptyView;

	@BindView(R.id.title)
	NimTextView title;
	@BindView(R.id.toolbar_state)
	ImageView toolbarState;
	PreferenceUtils preferenceUtils;
	NimApi nimApi;
	AccountManager accountManager;

	TrotuarAdapter tagAdapter;
	ProfilePostsGridAdapter postsGridAdapter;
	private String tagName;
	private NearbyPlace place;
	/**
	 * Null asks for the first page; each response replaces it, and a mode change resets it to
	 * null.
	 */
	private String cursor;
	/**
	 * Gates the scroll-triggered loads; each response replaces it with the server's flag.
	 */
	boolean hasMore = true;
	/**
	 * Kept in step with viewMode by changePostsPresentationState: 12 for the grid, 3 for the list.
	 */
	private int pageSize = 12;
	/**
	 * 3 means grid (postsGridAdapter), 2 means list (tagAdapter); the starting value 3 matches the
	 * grid that setupRecycler installs.
	 */
	private int viewMode = 3;
	private boolean loading = false;
	LinearLayoutManager linearLayoutManager;
	GridLayoutManager gridLayoutManager;

	/**
	 * The extra key written here is read back by both onCreate and onNewIntent.
	 */
	public static void startWithTag(Context context, String tagName) {
		Intent intent = new Intent(context, TrotuarTagActivity.class);
		intent.putExtra("trotuar_tag_name_key", tagName);
		context.startActivity(intent);
	}

	public static void startWithPlace(Context context, NearbyPlace point) {
		Intent intent = new Intent(context, TrotuarTagActivity.class);
		intent.putExtra("trotuar_place_key", point);
		context.startActivity(intent);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Both fields are cleared first so that values from the previous intent cannot leak into
		// the new one; if the new intent carries neither extra, bindHeader fails and the activity
		// finishes.
		tagName = null;
		place = null;
		if (intent.hasExtra("trotuar_tag_name_key")) {
			tagName = intent.getStringExtra("trotuar_tag_name_key");
		}
		if (intent.hasExtra("trotuar_place_key")) {
			place = intent.getParcelableExtra("trotuar_place_key");
		}

		boolean headerIsCorrect = bindHeader();
		if (!headerIsCorrect) {
			finish();
		} else {
			// flipped here so that changePostsPresentationState switches back to the current mode and reloads
			viewMode = viewMode == 2 ? 3 : 2;
			changePostsPresentationState();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(2130968637);

		// Injection must come before setupRecycler, which reads preferenceUtils and
		// accountManager.
		getComponent().inject(this);

		Intent intent = getIntent();

		if (intent.hasExtra("trotuar_tag_name_key")) {
			tagName = intent.getStringExtra("trotuar_tag_name_key");
		}
		if (intent.hasExtra("trotuar_place_key")) {
			place = intent.getParcelableExtra("trotuar_place_key");
		}

		boolean headerIsCorrect = bindHeader();
		if (!headerIsCorrect) {
			finish();
		} else {
			setupRecycler();
		}
	}

	/**
	 * Returns false only when both tagName and place are null; when both are set the tag wins and
	 * the map stays hidden.
	 */
	private boolean bindHeader() {
		if (tagName != null) {
			title.setText("#" + tagName);
			mapView.setVisibility(View.GONE);
		} else if (place != null) {
			title.setText(place.getName());
			Glide.with(this)
					.load(UiUtils.getLightStaticMapUrl(place.getLat(), place.getLon()))
					.centerCrop()
					.into(map);
			mapView.setVisibility(View.VISIBLE);
		} else {
			return false;
		}
		return true;
	}

	// flings the app bar all the way to one end
	private void scrollAppBar(boolean top) {
		// 10000 is used as a fling velocity large enough to carry the app bar fully to one end;
		// top selects the negative value.
		int verticalOffset = top ? -10000 : 10000;
		AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mapView.getLayoutParams())
				.getBehavior();
		if (behavior != null) {
			behavior.onNestedFling(coordinatorLayout, mapView, null, 0, verticalOffset, !top);
		}
	}

	private void setupRecycler() {
		RequestManager glide = Glide.with(this);
		int width = UiUtils.getScreenWidth(this);
		// Each grid cell is a third of the screen width, which matches the three spans of
		// gridLayoutManager.
		postsGridAdapter = new ProfilePostsGridAdapter(glide, width / 3);
		tagAdapter = new TrotuarAdapter(glide, preferenceUtils.getUserId(), accountManager,
				width, true);
		tagAdapter.setOnInteractionListener(this);

		linearLayoutManager = new LinearLayoutManager(this);
		gridLayoutManager = new GridLayoutManager(this, 3);
		postList.setLayoutManager(gridLayoutManager);
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				ProfilePostsGridAdapter adapter = postsGridAdapter;
				// View type 0 fills one of the three spans, and type 100 fills the whole row.
				switch (adapter.getItemViewType(position)) {
					case 0:
						return 1;
					case 100:
						return 3;
					default:
						return -1;
				}
			}
		});
		postList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// The last item is on screen when visible children plus first visible position
				// reach the total; for example, 9 children from position 3 with 12 items gives 12
				// >= 12 and starts a load. requestPosts ignores repeat triggers while a load is
				// running.
				int fullItemCount = gridLayoutManager.getChildCount();
				int total = gridLayoutManager.getItemCount();
				int firstPos = gridLayoutManager.findFirstVisibleItemPosition();

				if (hasMore) {
					if ((fullItemCount + firstPos) >= total) {
						// The placeholder is posted to the next message-loop turn so that the
						// adapter is not changed inside the scroll callback.
						new Handler().post(() -> postsGridAdapter.addLoadingItem());
						requestPosts();
					}
				}
			}
		});
		// Same load-more check, but measured on the list layout manager.
		postList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				int fullItemCount = linearLayoutManager.getChildCount();
				int total = linearLayoutManager.getItemCount();
				int firstPos = linearLayoutManager.findFirstVisibleItemPosition();

				if (hasMore) {
					if ((fullItemCount + firstPos) >= total) {
						new Handler().post(() -> tagAdapter.addProgressItem());
						requestPosts();
					}
				}
			}
		});
		postList.setAdapter(postsGridAdapter);
		requestPosts();
	}

	/**
	 * Only one request runs at a time. loading is cleared in onResult and when the view mode
	 * changes.
	 */
	final void requestPosts() {
		if (!loading) {
			loading = true;
			// A tag takes precedence; otherwise place is relied on, because bindHeader let the
			// activity continue only if one of the two was set.
			if (tagName != null) {
				loadTagPosts();
			} else {
				loadNearbyPosts();
			}
		}
	}

	private void loadNearbyPosts() {
		// The error handler clears loading so that a later scroll can retry; cursor is unchanged,
		// so the retry asks for the same page.
		subscriptions.add(nimApi.getPlacePosts(ScaleFactor.scale37(place.getId()), pageSize, cursor)
				.compose(activityTransformer())
				.subscribe(this::onNearbyLoaded, throwable -> {
					loading = false;
					logNearbyError(throwable);
				})
		);
	}

	private void onNearbyLoaded(ApiAnswer answer) {
		// onResult runs only when handleApiAnswerWithContext returns true for the answer.
		if (ErrorMsgUtils.handleApiAnswerWithContext(answer, TrotuarTagActivity.this)) {
			onResult(answer.getBody());
		}
	}

	static void logNearbyError(Throwable throwable) {
		throwable.printStackTrace();
	}

	private void loadTagPosts() {
		subscriptions.add(nimApi.getTagPosts(ScaleFactor.scale38(), tagName, pageSize, cursor)
				.compose(activityTransformer())
				.subscribe(this::onTagLoaded, throwable -> {
					loading = false;
					logTagError(throwable);
				})
		);
	}

	private void onTagLoaded(ApiAnswer answer) {
		if (ErrorMsgUtils.handleApiAnswerWithContext(answer, TrotuarTagActivity.this)) {
			onResult(answer.getBody());
		}
	}

	static void logTagError(Throwable throwable) {
		throwable.printStackTrace();
	}

	private void showPosts(List<PostResponse> postResponses) {
		boolean empty;
		if (viewMode == 2) {
			// loading is still true here because onResult clears it only after showPosts, so the
			// placeholder added by the scroll listener gets removed.
			if (loading) {
				tagAdapter.removeProgressItem();
			}
			tagAdapter.appendPosts(postResponses);
			empty = tagAdapter.isEmpty();
		} else {
			if (loading) {
				postsGridAdapter.removeLoadingItem();
			}
			postsGridAdapter.appendPosts(postResponses);
			empty = postsGridAdapter.isEmpty();
		}
		// The empty text replaces the list only when the active adapter holds no posts after the
		// append.
		if (empty) {
			postList.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
			postList.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.back)
	void back() {
		onBackPressed();
	}

	@OnClick(R.id.toolbar_state)
	void changePostsPresentationState() {
		if (loading) {
			// Unsubscribing the pending request keeps a late page from the old mode out of the
			// newly shown adapter.
			subscriptions.clear();
		}
		loading = false;
		cursor = null;
		if (viewMode == 2) {
			viewMode = 3;
			pageSize = 12;
			toolbarState.setImageDrawable(ContextCompat.getDrawable(this, 2130837856));
			postList.setLayoutManager(gridLayoutManager);
			postList.setAdapter(postsGridAdapter);
			postList.setBackgroundColor(0xFFFFFFFF);

			postsGridAdapter.clearPosts();
		} else {
			viewMode = 2;
			pageSize = 3;
			toolbarState.setImageDrawable(ContextCompat.getDrawable(this, 2130837758));
			postList.setLayoutManager(linearLayoutManager);
			postList.setAdapter(tagAdapter);
			postList.setBackgroundColor(0xFF000000);

			tagAdapter.clearPosts();
		}
		// Expands the app bar when a place map is shown and collapses it for a tag.
		scrollAppBar(place != null);
		requestPosts();
	}

	@Override
	protected <T> void onResult(T t) {
		// Both endpoints' bodies are cast to PostsNearbyResponse.
		PostsNearbyResponse response = (PostsNearbyResponse) t;
		cursor = response.cursor;
		hasMore = response.hasMore;
		showPosts(response.posts);
		loading = false;
	}

	@Override
	public void onDeleteRequested(String postId) {
		// Both the answer and any error are discarded, and the adapter is not refreshed here.
		subscriptions.add(nimApi.deletePost(ScaleFactor.scale36(postId))
				.compose(activityTransformer())
				.subscribe(TrotuarTagActivity::ignoreAnswer, TrotuarTagActivity::ignoreError)
		);
	}

	private static void ignoreAnswer(ApiAnswer answer) {

	}
	private static void ignoreError(Throwable throwable) {

	}

	@Override
	public void onReportRequested(ReportPostRequest request) {
		// The dialog is built up front and shown only if the report answer passes
		// handleApiAnswerWithContext; its acknowledge callback does nothing.
		InfoDialog infoDialog = new InfoDialog(this, getResources().getString(2131296678,
				getString(2131296505)), getString(2131296679), TrotuarTagActivity::onBlockAcknowledged);

		// Uses ioToMainTransformer rather than activityTransformer, unlike the other requests.
		subscriptions.add(nimApi.reportPost(ScaleFactor.scale59(), request)
				.compose(HttpUtils.ioToMainTransformer())
				.subscribe(answer -> showReportResult(infoDialog, answer),
						TrotuarTagActivity::logReportError)
		);
	}

	static void onBlockAcknowledged() {

	}

	private void showReportResult(InfoDialog infoDialog, ApiAnswer answer) {
		if (ErrorMsgUtils.handleApiAnswerWithContext(answer, this)) {
			infoDialog.show();
		}
	}

	private static void logReportError(Throwable throwable) {
		throwable.printStackTrace();
	}
}
