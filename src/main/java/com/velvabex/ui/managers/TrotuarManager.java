/*
 * Loads pages of posts for a location-based nearby feed and a following feed through NimApi. It
 * keeps each feed's accumulated list and server cursor and pushes every non-empty batch, or null
 * on failure, to one PublishSubject exposed by getPostsObservable. The followingMode flag picks
 * the feed that loadMore, setPage and isLoading act on. Per-feed loading flags block overlapping
 * requests, and clearing the CompositeSubscription cancels requests in flight. It also stores a
 * pending upload in Realm and announces it by local broadcast.
 */
package com.velvabex.ui.managers;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.NearbyRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.PostResponse;
import com.velvabex.models.newapi.response.PostsNearbyResponse;
import com.velvabex.sync.Post2Upload;
import com.velvabex.utils.HttpUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class TrotuarManager {

    private CompositeSubscription subscriptions;
    private NimApi api;
    private List<PostResponse> nearbyPosts = new ArrayList<>();
    private int[] nimCost;
    private List<PostResponse> followingPosts = new ArrayList<>();
    private int page = 0, postCost = 0;
    /**
     * moreAvailable is shared by both feeds and holds whatever the last response from either one
     * reported.
     */
    private boolean refreshing = false, followingMode = false, moreAvailable = true, nearbyLoading, followingLoading;
    private NearbyRequest request;
    private RequestManager glide;
    private String cursor;
    private String followingCursor;

    private PublishSubject<List<PostResponse>> postsSubject = PublishSubject.create();


    public TrotuarManager(NimApi api, RequestManager glide) {
        subscriptions = new CompositeSubscription();
        this.glide = glide;
        this.api = api;
    }

    /**
     * The request is always stored, but a first load starts only while both lists are empty, so
     * later calls just change the location used by the next nearby page.
     */
    public void setRequest(NearbyRequest request) {
        this.request = request;
        if (nearbyPosts.isEmpty() && followingPosts.isEmpty()) {
            setRefreshing(true);
            // Cancelling pending calls and clearing the loading flags lets the new request go out
            // even if another was in flight.
            subscriptions.clear();
            nearbyLoading = false;
            followingLoading = false;
            cursor = null;
            nearbyPosts.clear();
            if (followingMode) requestFollowingPage();
            else requestNearbyPage();
        }
    }

    private void requestNearbyPage() {
        // Without a request there is no location, so nothing is fetched and the loading flag stays
        // false.
        if (!nearbyLoading && request != null) {
            nearbyLoading = true;
            // Each call asks for 5 posts, sending the cursor from the previous response (null for
            // the first page) together with the current page number.
            subscriptions.add(api.getNearbyPosts(ScaleFactor.scale28(), request.getLat(), request.getLon(), 5, cursor, page)
                    .compose(HttpUtils.ioToMainTransformer())
                    .subscribe(apiAnswer -> onNearbyLoaded((ApiAnswer) apiAnswer), this::onNearbyError));
        }

    }

    private void onNearbyLoaded(ApiAnswer apiAnswer) {
        nearbyLoading = false;
        PostsNearbyResponse postsNearbyResponse = (PostsNearbyResponse) apiAnswer.getBody();
        List<PostResponse> response = postsNearbyResponse.posts;

        if (response != null && !response.isEmpty()) {
            nearbyPosts.addAll(response);
            prefetchImages(response);
            postsSubject.onNext(response);
        }
        // Costs, the more flag and the cursor are updated even for an empty batch, so a final
        // empty page still ends paging.
        postCost = postsNearbyResponse.postCost;
        nimCost=postsNearbyResponse.nimCost;
        moreAvailable = postsNearbyResponse.hasMore;
        cursor = postsNearbyResponse.cursor;
    }

    private void onNearbyError(Throwable throwable) {
        nearbyLoading = false;
        throwable.printStackTrace();
        // Failures reach subscribers as a null list, while empty successful batches emit nothing
        // at all.
        postsSubject.onNext((List<PostResponse>) null);
    }

    private void prefetchImages(List<PostResponse> response) {
        for (PostResponse post : response) {
            String url = post.getContentUrl();
            // Preloads each image into Glide's caches with fitCenter and full disk caching, so
            // later loads with the same options can be served from the cache.
            glide.load(url).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).preload();
        }

    }

    public double getLat() {
        // Returns 0 when there is no request or its check fails.
        return request != null && request.check() ? request.getLat() : 0;
    }

    public double getLon() {
        return request != null && request.check() ? request.getLon() : 0;
    }

    public boolean isLoading() {
        return followingMode ? followingLoading : nearbyLoading;
    }

    public boolean hasMore() {
        return moreAvailable;
    }

    private void requestFollowingPage() {
        if (!followingLoading) {
            followingLoading = true;
            subscriptions.add(api.getFollowingPosts(ScaleFactor.scale29(), 5, followingCursor, page)
                    .compose(HttpUtils.ioToMainTransformer())
                    .subscribe(apiAnswer -> onFollowingLoaded((ApiAnswer) apiAnswer), this::onFollowingError));
        }
    }

    private void onFollowingLoaded(ApiAnswer apiAnswer) {
        followingLoading = false;
        List<PostResponse> response = ((PostsNearbyResponse) apiAnswer.getBody()).posts;
        if (response != null && !response.isEmpty()) {
            followingPosts.addAll(response);
            prefetchImages(response);
            postsSubject.onNext(response);
        }
        moreAvailable = ((PostsNearbyResponse) apiAnswer.getBody()).hasMore;
        followingCursor = ((PostsNearbyResponse) apiAnswer.getBody()).cursor;
    }

    private void onFollowingError(Throwable throwable) {
        followingLoading = false;
        throwable.printStackTrace();
        postsSubject.onNext((List<PostResponse>) null);
    }


    public void loadMore() {
        if (followingMode) requestFollowingPage();
        else requestNearbyPage();
    }

    public int getPostCost() {
        return postCost;
    }

    public int[] getNimCost(){
        return nimCost;
    }

    /**
     * Only the active feed's list and cursor are cleared, restarting that feed from its first
     * cursor at the given page.
     */
    public void setPage(int page) {
        this.page = page;
        setRefreshing(true);
        if (followingMode) {
            followingPosts.clear();
            followingCursor=null;
            requestFollowingPage();
        } else {
            nearbyPosts.clear();
            cursor=null;
            requestNearbyPage();
        }
    }

    public Observable<List<PostResponse>> getPostsObservable() {
        return postsSubject.asObservable();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void refresh() {
        moreAvailable = true;
        setRefreshing(true);
        // Subscriptions and flags must be cleared first, because requestNearbyPage and
        // requestFollowingPage do nothing while their loading flag is set.
        subscriptions.clear();
        nearbyLoading = false;
        followingLoading = false;
        setPage(page);
    }

    public void setFollowingMode(boolean followingMode) {
        this.followingMode = followingMode;
        // Switching feeds always reloads the newly selected feed from scratch.
        refresh();
    }

    public void reset() {
        subscriptions.clear();
        nearbyLoading = false;
        followingLoading = false;
        // The old subject completes and is replaced, so existing subscribers stop receiving and
        // callers must call getPostsObservable again to get later batches.
        postsSubject.onCompleted();
        postsSubject = PublishSubject.create();
        followingPosts.clear();
        nearbyPosts.clear();
    }

    public void saveUpload(Post2Upload upLoad, Context context) {
        LocalBroadcastManager localManager = LocalBroadcastManager.getInstance(context);
        // The copy runs in one transaction; on a runtime failure the open transaction is cancelled
        // and the error rethrown, and the instance is closed either way.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.copyToRealm(upLoad);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            throw e;
        } finally {
            realm.close();
        }
        // The broadcast is sent only after a successful commit, since a failure rethrows before
        // reaching this line.
        sendSyncBroadcast(localManager, upLoad);
    }

    public void sendSyncBroadcast(LocalBroadcastManager localManager, Post2Upload upLoad) {
        Intent intent = new Intent("SyncService.SYNC_UPDATE");
        intent.putExtra("SyncService.UPDATE_PREVIEW_KEY", upLoad);
        localManager.sendBroadcast(intent);
    }
}
