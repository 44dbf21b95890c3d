/*
 * Shows one user's posts inside the profile screen, either as a paged list or as a three-column
 * grid. setUserId builds both adapters and layout managers, attaches scroll listeners that fetch
 * the next page near the end, and loads the first page. loadPosts, onPostsLoaded, showPosts and
 * stopLoading share isLoading, offset and pageSize, which keep one page request in flight and roll
 * the offset back when a request fails. The list/grid button swaps the adapter and page size and
 * restarts from offset zero. Post reports coming from the list adapter are sent to the API and
 * confirmed with a dialog.
 */
package com.velvabex.ui.profile;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.request.ReportPostRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.PostResponse;
import com.velvabex.models.newapi.response.PostsNearbyResponse;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.adapters.ProfilePostsGridAdapter;
import com.velvabex.ui.trotuar.TrotuarAdapter;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.InfoDialog;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.HttpUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ProfilePostsView extends LinearLayout implements NestedScrollingChild, TrotuarAdapter.OnInteractionListener {

	@BindView(R.id.post_number_panel)
	LinearLayout postNumberPanel;
	@BindView(R.id.posts_count)
	NimTextView postsCount;
	@BindView(R.id.list_grid_btn)
	ImageButton listGridBtn;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	@Inject
	NimApi nimApi;

	@Inject
	PreferenceUtils preferenceUtils;

	@Inject
	AccountManager accountManager;

	LinearLayoutManager linearLayoutManager;
	GridLayoutManager gridLayoutManager;
	TrotuarAdapter listAdapter;
	ProfilePostsGridAdapter gridAdapter;
	// 2 = list, 3 = grid
	private int viewMode = 3;
	private String userId;
	/**
	 * True from the moment a page request starts until its result is shown or rolled back; it
	 * stops the scroll listeners from starting a second request.
	 */
	boolean isLoading;
	/**
	 * Index of the first post of the page being or about to be requested. It is advanced by
	 * pageSize before a request and reduced again by stopLoading if that page is abandoned.
	 */
	int offset;
	/**
	 * Posts per request: 10 in grid mode and 2 in list mode, as set by
	 * changePostsPresentationState.
	 */
	int pageSize = 10;
	private CompositeSubscription subscriptions = new CompositeSubscription();
	/**
	 * The latest page request, kept so switching modes can remove it from subscriptions before
	 * starting over.
	 */
	private Subscription postsSubscription;
	private RequestManager requestManager;
	private int screenWidth;
	private String postsCountFormat;

	public ProfilePostsView(Context context) {
		this(context, null);
	}

	public ProfilePostsView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProfilePostsView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Injection comes before inflation so the @Inject fields exist before setUserId runs, and
		// ButterKnife.bind needs the inflated children, so it must follow inflate.
		NimApp.getAppComponent().inject(this);
		LayoutInflater.from(getContext()).inflate(R.layout.profile_posts_view, this, true);
		ButterKnife.bind(this);
		requestManager = Glide.with(context);
		screenWidth = UiUtils.getScreenWidth(context);
		postsCountFormat = context.getString(R.string.profile_post_count);
	}

	/**
	 * Must be called before any scroll or button handling, because it creates the adapters and
	 * layout managers those paths use. Each call builds fresh adapters and adds another pair of
	 * scroll listeners.
	 */
	void setUserId(String userId) {
		this.userId = userId;

		// Each grid cell is a third of the screen width, matching the three spans set below.
		gridAdapter = new ProfilePostsGridAdapter(requestManager, screenWidth / 3);
		listAdapter = new TrotuarAdapter(requestManager, preferenceUtils.getUserId(), accountManager, screenWidth, false);
		listAdapter.setOnInteractionListener(this);
		linearLayoutManager = new LinearLayoutManager(getContext());
		gridLayoutManager = new GridLayoutManager(getContext(), 3);
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// posts take one cell, the progress item takes the whole row
				switch (gridAdapter.getItemViewType(position)) {
					case 0:
						return 1;
					case 100:
						return 3;
					default:
						return -1;
				}
			}
		});

		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Fetches the next page once the last item is visible; for example, 4 children
				// shown from position 6 out of 10 items gives 4 + 6 >= 10, which triggers a load.
				// The itemCount > offset check ends paging after a short page: if 10 posts are
				// held and offset is already 10 after an empty page, 10 > 10 fails.
				int visibleItemCount = gridLayoutManager.getChildCount();
				int totalItemCount = gridLayoutManager.getItemCount();
				int pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition();
				if (!isLoading
						&& gridAdapter.getItemCount() > offset
						&& (visibleItemCount + pastVisibleItems) >= totalItemCount) {
					// The loading item is posted to run after the current scroll callback, because
					// RecyclerView does not accept adapter changes during one. isLoading is set at
					// once so later scroll events do not start another page.
					new Handler().post(this::addLoadingItem);
					isLoading = true;
					offset += pageSize;
					loadPosts(userId);
				}
			}

			void addLoadingItem() {
				gridAdapter.addLoadingItem();
			}
		});
		// Same paging rule for list mode, using the linear layout manager and the list adapter;
		// both listeners stay attached and run on every scroll.
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				int visibleItemCount = linearLayoutManager.getChildCount();
				int totalItemCount = linearLayoutManager.getItemCount();
				int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
				if (!isLoading
						&& listAdapter.getItemCount() > offset
						&& (visibleItemCount + pastVisibleItems) >= totalItemCount) {
					new Handler().post(this::addProgressItem);
					isLoading = true;
					offset += pageSize;
					loadPosts(userId);
				}
			}

			void addProgressItem() {
				listAdapter.addProgressItem();
			}
		});

		recyclerView.setAdapter(gridAdapter);

		// Both adapters are emptied before the first request, so the page that arrives is their
		// only content.
		listAdapter.clearPosts();
		gridAdapter.clearPosts();
		loadPosts(userId);
	}

	/**
	 * Does nothing for a null userId. The request reads the current pageSize and offset fields, so
	 * callers must set them first.
	 */
	private void loadPosts(String userId) {
		if (userId != null) {
			postsSubscription = nimApi.getUserPosts(ScaleFactor.scale30(userId), pageSize, offset)
					.compose(HttpUtils.ioToMainTransformer())
					.subscribe(this::onPostsLoaded,
							this::onLoadError);
			// Added to the composite so onDetachedFromWindow can cancel it.
			subscriptions.add(postsSubscription);
		}
	}

	private void onPostsLoaded(ApiAnswer answer) {
		// The body is cast to PostsNearbyResponse, and the count shown is the total from the
		// response, while only this page's posts are appended. When handleErrorCode returns false,
		// the pending page is rolled back instead.
		if (ErrorMsgUtils.handleErrorCode(answer.code(), getContext())) {
			postsCount.setText(String.format(postsCountFormat, ((PostsNearbyResponse) answer.getBody()).count));
			showPosts(((PostsNearbyResponse) answer.getBody()).posts);
		} else {
			stopLoading();
		}
	}

	/**
	 * Undoes a page in progress by removing the current mode's loading item and subtracting
	 * pageSize from offset; for example, offset 20 goes back to 10, so the same page is asked for
	 * next time. It does nothing when no page is loading, so repeated calls never lower offset
	 * twice.
	 */
	private void stopLoading() {
		if (isLoading) {
			if (viewMode == 2) {
				listAdapter.removeProgressItem();
			} else {
				gridAdapter.removeLoadingItem();
			}
			offset -= pageSize;
			isLoading = false;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Pending requests are cancelled first, so no result arrives after the loading state has
		// been rolled back.
		subscriptions.clear();
		stopLoading();
		super.onDetachedFromWindow();
	}

	final void onLoadError(Throwable throwable) {
		stopLoading();
		throwable.printStackTrace();
	}

	private void showPosts(List<PostResponse> posts) {
		// The placeholder is removed before appending, so it does not end up between the old and
		// new posts.
		if(viewMode == 2) {
			if (isLoading) {
				listAdapter.removeProgressItem();
			}
			listAdapter.appendPosts(posts);
		} else {
			if (isLoading) {
				gridAdapter.removeLoadingItem();
			}
			gridAdapter.appendPosts(posts);
		}
		isLoading = false;
	}

	@OnClick(R.id.list_grid_btn)
	void changePostsPresentationState() {
		// Ignored until a user id has been set.
		if (!TextUtils.isEmpty(userId)) {
			if (postsSubscription != null) {
				subscriptions.remove(postsSubscription);
			}
			// The old page request is dropped and its loading state rolled back before offset is
			// reset, so the new mode starts from its first post.
			stopLoading();
			offset = 0;
			if (viewMode == 2) {
				viewMode = 3;
				pageSize = 10;
				listGridBtn.setImageDrawable(ContextCompat.getDrawable(getContext(),
						R.drawable.ic_grid_view_green));
				recyclerView.setLayoutManager(gridLayoutManager);
				recyclerView.setAdapter(gridAdapter);
				recyclerView.setBackgroundColor(Color.WHITE);
				gridAdapter.clearPosts();
			} else {
				viewMode = 2;
				// In list mode posts load two per page, against ten in grid mode.
				pageSize = 2;
				listGridBtn.setImageDrawable(ContextCompat.getDrawable(getContext(),
						R.drawable.ic_list_view));
				recyclerView.setLayoutManager(linearLayoutManager);
				recyclerView.setAdapter(listAdapter);
				recyclerView.setBackgroundColor(Color.BLACK);
				listAdapter.clearPosts();
			}
			loadPosts(userId);
		}
	}

	@Override
	public void onDeleteRequested(String postId) {

	}

	@Override
	public void onReportRequested(ReportPostRequest request) {
		// The dialog is built up front but shown only after the server accepts the report;
		// doNothing is passed as its button action.
		final InfoDialog dialog = new InfoDialog(getContext(),
				getResources().getString(R.string.post_reasoning_description, getContext().getString(R.string.post)),
				getContext().getString(R.string.thanks), ProfilePostsView::doNothing);
		subscriptions.add(nimApi.reportPost(ScaleFactor.scale59(), request)
				.compose(HttpUtils.ioToMainTransformer())
				.subscribe(answer -> showReportResult(dialog, answer),
						ProfilePostsView::printError));
	}

	static void doNothing() {}

	final void showReportResult(InfoDialog dialog, ApiAnswer answer) {
		// handleApiAnswerWithContext decides from the answer whether the thanks dialog appears; if
		// it returns false, nothing is shown here.
		if (ErrorMsgUtils.handleApiAnswerWithContext(answer, getContext())) {
			dialog.show();
		}
	}
	private static void printError(Throwable throwable) {
		throwable.printStackTrace();
	}

}
