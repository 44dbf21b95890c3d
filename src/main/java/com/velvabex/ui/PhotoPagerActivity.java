/*
 * Shows photos full screen in a pager. The photos come either from a list passed in the intent or
 * from the server, in pages of 100 by offset. The static helpers build the launch intents.
 * onCreate wires the pager, chooses between the intent list and loadPhotos, and sets owner and
 * merchant mode. The photos list feeds the adapter, the counter, the stats labels and every
 * action. Page loads, deletion and avatar changes change that list and then call
 * notifyDataSetChanged. Server calls are added to subscriptions through applySchedulers, and their
 * callbacks update the list and views once a reply arrives.
 */
package com.velvabex.ui;

import com.velvabex.utils.ErrorMsgUtils;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.misc.OnPageChangeListenerImpl;
import com.velvabex.models.User;
import com.velvabex.models.newapi.request.PhotoListRequest;
import com.velvabex.models.newapi.response.AddPhotoResponse;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.GalleryResponse;
import com.velvabex.models.newapi.response.PhotoItem;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.comments.CommentsActivity;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.HackyViewPager;
import com.velvabex.ui.widget.NimPhotoView;
import com.velvabex.utils.LokaliseUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * loadOffset and hasMorePhotos drive paging, isOwner gates the menu and liking, and
 * avatarSourceIndex carries an index from setAsAvatar to its reply.
 */
public class PhotoPagerActivity extends BaseActivity {
    public static final String AVATAR_URL_KEY = "PhotoPagerActivity_AVATAR_URL_KEY";
    public static final String POSITION_PHOTO_KEY = "PhotoPagerActivity_POSITION_PHOTO_KEY";
    public static final String POSITION_PHOTO_ID_KEY = "PhotoPagerActivity_POSITION_PHOTO_ID_KEY";
    public static final String OFFER_LIST_KEY = "PhotoPagerActivity_OFFER_LIST_KEY";
    public static final String MERCHANT_KEY = "PhotoPagerActivity_MERCHANT_KEY";

    /**
     * MERCHANT_KEY only has to be present, since onCreate checks hasExtra and never reads the
     * boolean. Its presence hides the bottom toolbar, separator and notifier and forces isOwner to
     * false. Without OFFER_LIST_KEY the gallery for imageUrl is still fetched, and
     * POSITION_PHOTO_KEY picks the starting page.
     */
    public static void openMerchantPhoto(Context context, String imageUrl, int position) {
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra(AVATAR_URL_KEY, imageUrl);
        intent.putExtra(MERCHANT_KEY, true);
        intent.putExtra(POSITION_PHOTO_KEY, position);
        context.startActivity(intent);
    }

    /**
     * With a list in the intent, onCreate never calls loadPhotos, so hasMorePhotos stays false and
     * no page is fetched. Only the passed items are shown.
     */
    public static void openPhotoList(Context context, ArrayList<PhotoItem> items, int position) {
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putParcelableArrayListExtra(OFFER_LIST_KEY, items);
        intent.putExtra(MERCHANT_KEY, true);
        intent.putExtra(POSITION_PHOTO_KEY, position);
        context.startActivity(intent);
    }

    public static void openPhotoAtPosition(Context context, String avatarUrl, int position) {
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra(AVATAR_URL_KEY, avatarUrl);
        intent.putExtra(POSITION_PHOTO_KEY, position);
        context.startActivity(intent);
    }

    /**
     * Returns the intent rather than starting it. With no avatar URL extra, ownerAvatarUrl falls
     * back to the user id in onCreate, and the first loaded page is positioned on the photo with
     * this id.
     */
    public static Intent createPhotoIdIntent(Context context, String id) {
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra(POSITION_PHOTO_ID_KEY, id);
        return intent;
    }

    /**
     * startActivities puts the profile under the pager in the back stack, so leaving the pager
     * lands on that profile.
     */
    public static void openProfilePhoto(Context context, String photoId, String avatarUrl) {
        Intent profileIntent = ProfileActivity.createIntent(context, avatarUrl);
        Intent photoIntent = new Intent(context, PhotoPagerActivity.class);
        photoIntent.putExtra(POSITION_PHOTO_ID_KEY, photoId);
        photoIntent.putExtra(AVATAR_URL_KEY, avatarUrl);
        context.startActivities(new Intent[] { profileIntent, photoIntent});
    }

    @BindView(R.id.photo_counter)
    NimTextView counterView;
    @BindView(R.id.nim_count)
    NimTextView nimBalance;
    @BindView(R.id.comments_count)
    NimTextView commentsCount;
    @BindView(R.id.pager)
    HackyViewPager viewPager;
    @BindView(R.id.bottom_toolbar)
    View bottomToolbar;
    @BindView(R.id.toolbar_menu)
    View toolbarMenu;
    @BindView(R.id.nim_notifier)
    View nimNotifierView;
    @BindView(R.id.vertical_separator)
    View separatorView;
    @BindView(R.id.photo_price)
    NimTextView photoCost;

    /**
     * Set by PhotoPagerActivity_MembersInjector when onCreate calls getComponent().inject(this),
     * so they are null before that call.
     */
    @Inject
    NimApi api;

    @Inject
    PreferenceUtils preferenceUtils;

    @Inject
    AccountManager accountManager;

    private SamplePhotoAdapter adapter;
    /**
     * A reply holding exactly this many items is taken to mean another page may exist.
     */
    private final int pageSize = 100;
    /**
     * Grows by pageSize after each accepted page. While it is still 0, the first page is pending,
     * which is when the starting position gets applied.
     */
    private int loadOffset = 0;
    /**
     * Cleared while a request is in flight so a page change can't start a second load. Set back to
     * true on failure so a later page change retries.
     */
    private boolean hasMorePhotos;
    private int avatarSourceIndex;
    private boolean isOwner;
    private final List<PhotoItem> photos = new ArrayList<>();

    private AnimatorSet likeAnimator;
    private String ownerAvatarUrl;
    private PopupMenu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);
        // Must run before preferenceUtils is read a few lines below.
        getComponent().inject(this);
        OverScrollDecoratorHelper.setUpOverScroll(viewPager);

        final Intent intent = getIntent();
        ownerAvatarUrl = intent.getStringExtra(AVATAR_URL_KEY);
        // Without an avatar URL extra, the signed-in user's id is used, which also makes isOwner
        // true further down.
        if (TextUtils.isEmpty(ownerAvatarUrl)) {
            ownerAvatarUrl = preferenceUtils.getUserId();
        }

        adapter = new SamplePhotoAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new OnPageChangeListenerImpl() {
            @Override
            public void onPageSelected(int position) {
                counterView.setText(getString(R.string.photo_counter,
                        position + 1, photos.size()));
                showPhotoStats(photos.get(position));
                // Reaching the last loaded page while more may exist requests the next page.
                if (hasMorePhotos && position == photos.size() - 1) {
                    loadPhotos();
                }
            }
        });

        // A list from the intent is shown as given; otherwise photos starts empty and the first
        // page is requested.
        if (intent.hasExtra(OFFER_LIST_KEY)) {
            photos.addAll(intent.getParcelableArrayListExtra(OFFER_LIST_KEY));
            adapter.notifyDataSetChanged();
            int position = intent.getIntExtra(POSITION_PHOTO_KEY, 0);
            // false jumps to the page without the scroll animation.
            viewPager.setCurrentItem(position, false);
            counterView.setText(getString(R.string.photo_counter, position + 1, photos.size()));
        } else {
            loadPhotos();
        }

        isOwner = TextUtils.equals(ownerAvatarUrl, preferenceUtils.getUserId());

        // Merchant mode overrides the ownership computed just above and skips the menu and like
        // animation setup entirely.
        if (intent.hasExtra(MERCHANT_KEY)) {
            isOwner = false;
            bottomToolbar.setVisibility(View.GONE);
            separatorView.setVisibility(View.GONE);
            nimNotifierView.setVisibility(View.GONE);
        } else {
            likeAnimator = UiUtils.animatePulse(nimNotifierView);
            setupMenu();
            // The price string receives the fixed value 10 as its format argument.
            photoCost.setText(getString(R.string.photo_cost, 10));
        }

        // The menu button is shown only to the owner, and never in merchant mode, since isOwner is
        // forced false there.
        toolbarMenu.setVisibility(isOwner ? View.VISIBLE : View.GONE);
    }

    /**
     * The popup is anchored to toolbarMenu, and clicking that view shows it.
     */
    private void setupMenu() {
        menu = new PopupMenu(this, toolbarMenu);
        menu.inflate(R.menu.menu_gallery);
        LokaliseUtils.localizeMenuTitles(menu);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return handleMenuItem(item);
            }
        });
        toolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(v);
            }
        });
    }

    /**
     * Returns false for every item, including unmatched ids, so the click is never reported as
     * consumed.
     */
    private boolean handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_gallery_delete: {
                requestDelete();
                break;
            }
            case R.id.menu_gallery_set_avatar: {
                requestSetAvatar();
                break;
            }
            case R.id.menu_gallery_add: {
                UserGalleryActivity.start(this);
                break;
            }
        }
        return false;
    }

    private void showMenu(View v) {
        menu.show();
    }

    private void loadPhotos() {
        hasMorePhotos = false;
        // hasMorePhotos is cleared first so onPageSelected can't queue a duplicate request. The
        // error path sets it back to true.
        subscriptions.add(api.getGallery(ScaleFactor.scale46(ownerAvatarUrl), pageSize, loadOffset)
                .compose(applySchedulers())
                .subscribe((answer) -> onPhotosLoaded(answer), (error) -> {
                    hasMorePhotos = true;
                    logLoadError(error);
                }));
    }

    /**
     * The first page is positioned by photo id when one was passed, else by POSITION_PHOTO_KEY.
     * Example: a reply of 100 items moves loadOffset from 0 to 100 and keeps hasMorePhotos true. A
     * reply of 37 sets it false, ending paging.
     */
    private void onPhotosLoaded(ApiAnswer<GalleryResponse> answer) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(answer, PhotoPagerActivity.this)) {
            photos.addAll(answer.getBody().photos);
            adapter.notifyDataSetChanged();
            counterView.setText(getString(R.string.photo_counter, 1, photos.size()));
            if(loadOffset == 0) {
                String imageId = getIntent().getStringExtra(POSITION_PHOTO_ID_KEY);
                if(TextUtils.isEmpty(imageId)) {
                    viewPager.setCurrentItem(getIntent().getIntExtra(POSITION_PHOTO_KEY, 0), false);
                } else {
                    viewPager.setCurrentItem(indexOfPhoto(imageId));
                }
            }
            if (!photos.isEmpty()) {
                showPhotoStats(photos.get(viewPager.getCurrentItem()));
            }
            loadOffset += pageSize;
            hasMorePhotos = answer.getBody().photos.size() == pageSize;
            // If the user already sits on the last page, onPageSelected won't fire again, so the
            // next page is requested here instead.
            if (hasMorePhotos && viewPager.getCurrentItem() == photos.size() - 1) {
                loadPhotos();
            }
        } else {
            // A rejected answer leaves loadOffset unchanged, so the retry asks for the same page.
            hasMorePhotos = true;
        }
    }

    private static void logLoadError(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Linear search by id. An id not in the list yields 0, the first photo.
     */
    private int indexOfPhoto(String photoId) {
        for(int i = 0; i < photos.size(); i++) {
            if(TextUtils.equals(photos.get(i).getPhotoId(), photoId)) {
                return i;
            }
        }
        return 0;
    }

    private void showPhotoStats(PhotoItem item) {
        nimBalance.setText(String.valueOf(item.getNimCount()));
        commentsCount.setText(String.valueOf(item.getCommentsCount()));
    }

    /**
     * Deletion first passes a confirm dialog whose callback runs deletePhoto.
     */
    public void requestDelete() {
        // getCount() returns photos.size(), so the last remaining photo can never be deleted.
        if (adapter.getCount() == 1) {
            UiUtils.showMessageDialog(this, getString(R.string.cannot_delete_last_photo));
        } else {
            UiUtils.showConfirmDialog(this, () -> deletePhoto());
        }
    }

    final void deletePhoto() {
        // The index is captured at request time, and onPhotoDeleted removes that index, not the
        // page shown when the reply arrives.
        final int currentItem = viewPager.getCurrentItem();
        final PhotoItem item = photos.get(currentItem);
        subscriptions.add(api.deletePhoto(ScaleFactor.scale47(item.getPhotoId()))
                .compose(applySchedulers())
                .subscribe((answer) -> onPhotoDeleted(currentItem, answer), PhotoPagerActivity::logDeleteError));
    }

    private void onPhotoDeleted(int currentItem, ApiAnswer<AddPhotoResponse> answer) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(answer, PhotoPagerActivity.this)) {
            photos.remove(currentItem);
            adapter.notifyDataSetChanged();
            if (!photos.isEmpty()) {
                showPhotoStats(photos.get(viewPager.getCurrentItem()));
            }
            // Index 0 holds the avatar, so when it is removed and photos remain, the new first
            // photo's URL is saved as the user's avatar.
            if (currentItem == 0 && !photos.isEmpty()) {
                User user = preferenceUtils.getUser();
                user.setAvatarUrl(photos.get(0).getImageUrl());
                preferenceUtils.setUser(user);
            }
            counterView.setText(getString(R.string.photo_counter, viewPager.getCurrentItem() + 1, photos.size()));
        }
    }

    private static void logDeleteError(Throwable error) {
        error.printStackTrace();
    }

    public void requestSetAvatar() {
        if (photos != null && !photos.isEmpty()) {
            UiUtils.showConfirmDialog(this, () -> setAsAvatar());
        }
    }

    final void setAsAvatar() {
        final int currentItem = viewPager.getCurrentItem();
        if (currentItem < photos.size()) {
            PhotoItem selected = photos.get(currentItem);
            final User user = preferenceUtils.getUser();
            user.setAvatarUrl(selected.getImageUrl());
            // A copy with the chosen photo at index 0 is sent, so index 0 becomes the avatar on the
            // server side. The local list is reordered only once the server accepts it.
            avatarSourceIndex = currentItem;
            // Example: choosing index 3 of [a,b,c,d] sends [d,b,c,a]. On success the local list
            // gets the same swap and the pager jumps to 0.
            List<PhotoItem> reordered = new ArrayList<>(photos);
            Collections.swap(reordered, currentItem, 0);
            subscriptions.add(api.setPhotos(ScaleFactor.scale54(), new PhotoListRequest(reordered))
                    .compose(applySchedulers())
                    .subscribe((answer) -> onAvatarSaved(user, answer), PhotoPagerActivity::logSetAvatarError));
        }
    }

    private void onAvatarSaved(User user, ApiAnswer<AddPhotoResponse> answer) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(answer, PhotoPagerActivity.this)) {
            // The user with the new avatar URL is saved only after the server accepts the order.
            // The unsaved user object built in setAsAvatar is discarded on failure.
            preferenceUtils.setUser(user);
            Collections.swap(photos, avatarSourceIndex, 0);
            viewPager.setCurrentItem(0, false);
            adapter.notifyDataSetChanged();
        }
    }

    private static void logSetAvatarError(Throwable error) {
        error.printStackTrace();
    }

    @OnClick(R.id.like_button)
    void like() {
        // Only non-owners can like, and only when the current index lies within the list. The
        // pulse animation starts before any reply.
        if (!isOwner && photos.size() > viewPager.getCurrentItem()) {
            final PhotoItem item = photos.get(viewPager.getCurrentItem());
            likeAnimator.start();
            accountManager.nimPhoto(item.getPhotoId(), (sr) -> onLikeResult(item, sr));
        }
    }

    private void onLikeResult(PhotoItem item, AddPhotoResponse response) {
        // Updates the object held in photos, so the new count is still there when paging back to
        // it.
        item.setNimCount(response.photo.getNimCount());
        showPhotoStats(item);
    }

    @OnClick(R.id.comments_icon)
    void openComment() {
        if (photos == null || photos.isEmpty()) {
            Toast.makeText(this, R.string.no_elements, Toast.LENGTH_LONG).show();
            return;
        }
        // isOwner is forwarded so the comments screen knows whether the viewer owns the photo.
        CommentsActivity.start(this, photos.get(viewPager.getCurrentItem()).getPhotoId(), 2, isOwner);
    }

    /**
     * Bound to the close button as well, so closing behaves exactly like the system back key.
     */
    @OnClick(R.id.close_button)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds each page from photos on demand. createPage returns a large spinner when the position
     * exceeds the list size, otherwise a NimPhotoView whose image is loaded through Glide.
     */
    private class SamplePhotoAdapter extends ViewPagerAdapter {

        @Override
        public int getItemPosition(Object object) {
            // no fixed position: pages are rebuilt whenever the data changes
            return -2;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public View createPage(int position, ViewPager container) {
            if (photos.size() < position) {
                return new ProgressBar(container.getContext(),
                        null,
                        android.R.attr.progressBarStyleLarge);
            } else {
                NimPhotoView photoView = new NimPhotoView(container.getContext());
                UiUtils.loadImageIntoView(Glide.with(container.getContext()),
                        photos.get(position).getImageUrl(),
                        photoView);
                return photoView;
            }
        }
    }
}
