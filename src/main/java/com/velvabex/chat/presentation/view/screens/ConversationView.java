/*
 * Runs one chat conversation screen as an MVP controller. It reads the chat id from its arguments,
 * hands it to ConversationPresenter, and renders whatever the presenter pushes back through
 * ConversationViewContract: messages, toolbar titles and avatar, dialogs and toasts. User actions
 * such as sending, picking a photo, scrolling and tapping attachments go to the presenter, or to
 * Router and Navigator for navigation. The message list uses a reversed layout with sticky headers
 * and a scroll listener that reports paging numbers to the presenter. Setup happens in
 * onViewCreated, and onDestroyView undoes it by disposing the post-opening subscription, detaching
 * the presenter and unregistering from the event bus.
 */
package com.velvabex.chat.presentation.view.screens;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvabex.R;
import com.velvabex.base.c.f.ErrorHandler;
import com.velvabex.base.h.d.EventBus;
import com.velvabex.base.h.d.ScreenCallbacks;
import com.velvabex.base.h.i.ActivityResultHelper;
import com.velvabex.base.h.i.AlertHelper;
import com.velvabex.base.h.i.DialogProvider;
import com.velvabex.base.h.i.PopupMenuUtils;
import com.velvabex.base.h.i.a.ImageLoader;
import com.velvabex.base.presentation.extentions.ContextExtensionsKt;
import com.velvabex.base.presentation.view.c.BaseMvpController;
import com.velvabex.base.presentation.view.dialog.ConfirmationDialog;
import com.velvabex.base.presentation.view.dialog.OldInfoDialog;
import com.velvabex.base.presentation.view.dialog.ReportDialog;
import com.velvabex.base.presentation.view.screens.BigPhotoActivity;
import com.velvabex.base.user.data.entity.User;
import com.velvabex.chat.c.a.ConversationPresenter;
import com.velvabex.chat.c.a.ConversationViewContract;
import com.velvabex.chat.c.b.a.ConversationComponent;
import com.velvabex.chat.data.entity.MessageLocal;
import com.velvabex.chat.presentation.view.ParallaxToolbarView;
import com.velvabex.chat.presentation.view.adapter.MessagesLocalAdapter;
import com.velvabex.f.Router;
import com.velvabex.goods.data.entity.MerchantEntity;
import com.velvabex.navigator.Navigator;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import java.util.List;

/**
 * MessagesLocalAdapter.MessageActionListener receives taps on message attachments such as posts,
 * offers, merchants, orders and episodes, and this view routes each tap to the matching screen.
 */
public class ConversationView extends BaseMvpController<ConversationViewContract, ConversationPresenter, ConversationComponent>
        implements ConversationViewContract, MessagesLocalAdapter.MessageActionListener, ScreenCallbacks {

    /**
     * ButterKnife sets these fields in onViewBound, so they are usable only after the view is
     * bound.
     */
    @BindView(R.id.message_field)
    EditText messageFieldView;
    @BindView(R.id.recyclerview_messages)
    RecyclerView messagesListView;
    @BindView(R.id.toolbar_iv_avatar)
    ImageView toolbarAvatarView;
    @BindView(R.id.new_message_panel)
    LinearLayout newMsgPanel;
    @BindView(R.id.btn_send)
    ImageView sendBtn;
    @BindString(R.string.loading_indicator_text)
    String loadingText;
    @BindView(R.id.view_toolbar)
    ParallaxToolbarView toolbarParallaxToolbarView;
    @BindView(R.id.view_toolbar_float)
    ParallaxToolbarView floatParallaxToolbarView;
    @BindView(R.id.iv_menu)
    ImageView toolbarMenu;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;

    @BindString(R.string.supportVelvabexSiteUrl)
    String supportVelvabexSiteUrl;

    /**
     * This class never assigns these fields itself. inject hands the view to ConversationComponent
     * to supply them.
     */
    MessagesLocalAdapter messagesAdapter;

    Router router;

    Navigator navigator;

    EventBus eventBus;

    ActivityResultHelper activityResultHelper;

    AlertHelper alertHelper;

    DialogProvider dialogHelper;

    /**
     * Passed to the presenter on every scroll. In this class it is only ever reset to false, in
     * onLoadingComplete.
     */
    private boolean loadingMore;
    private LinearLayoutManager layoutManager;
    private String chatId;
    private ProgressDialog progressDialog;
    /**
     * Records whether the inline toolbar is hidden, so AppBarOffsetListener changes visibility
     * only when the collapse state crosses full collapse.
     */
    private boolean toolbarHidden = false;
    /**
     * Holds the subscription started by onPostClicked. Each click replaces it.
     */
    private Disposable disposable;

    /**
     * chatId is null when the arguments lack "ChatIdKey". onViewCreated then navigates back
     * instead of loading.
     */
    public ConversationView(Bundle args) {
        super(args);
        chatId = args.getString("ChatIdKey");
    }

    @Override
    public int getLayoutId() {
        return R.layout.conversation_view;
    }

    /**
     * Called from inside the subscription's own callbacks once it has emitted or failed.
     */
    private void disposeSubscription() {
        disposable.dispose();
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        // Without a chat id there is nothing to load, so the screen leaves straight away.
        if (chatId != null) {
            presenter.loadChat(chatId);
            setupInput();

            progressDialog = new ProgressDialog(view.getContext(), R.style.ProgressDialog);
            progressDialog.setMessage(loadingText);

            // This registration is paired with the unregister call in onDestroyView.
            eventBus.register(this);
            // Non-null values are forwarded to presenter.onResult and null ones are dropped. The
            // lambda returns null to satisfy the callback's return type.
            activityResultHelper.setResultCallback(s -> {

                if (s != null) presenter.onResult(s);
                return null;
            });
        } else {
            navigateBack();
        }
    }

    private void setupInput() {
        messageFieldView.addTextChangedListener(new MessageTextWatcher());
        // Touching the input collapses the app bar to make room for typing. Returning false leaves
        // the touch unconsumed, so the EditText still gets focus and cursor handling.
        messageFieldView.setOnTouchListener((view, motionEvent) -> {
            appBarLayout.setExpanded(false);
            return false;
        });
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // The null check covers a view that never opened a post, so no subscription was created.
        if (disposable != null) disposable.dispose();
        releaseViews();
        presenter.detach();

        eventBus.unregister(this);
        super.onDestroyView(view);
    }

    @Override
    public void initComponent() {
        component = ConversationComponent.ConversationComponentBuilder.build(getAppContext());
    }

    @Override
    public void inject(ConversationComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewBound(@NonNull View view) {
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        navigateBack();
    }

    @Override
    public void showUserMenu(User user) {
        // The popup is wired only when the presenter calls showUserMenu. Returning false reports
        // the item as not consumed.
        showPopupMenu(R.menu.popup_chat_menu, item -> {

            switch (item.getItemId()) {
                case R.id.menu_profile:
                    presenter.onViewProfile(user);
                    break;
                case R.id.menu_report:
                    presenter.onReport(user);
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    @Override
    public void showOldInfo(String title, String description) {
        new OldInfoDialog(getHostActivity(), title, description, () -> {
        }).show();
    }

    @Override
    public void setNewMessagePanelHidden(boolean newPostHidden) {
        // GONE rather than INVISIBLE, so the hidden panel gives up its layout space.
        newMsgPanel.setVisibility(newPostHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCreateMessageHint() {
        router.openInfoDialog("create_new_message_button", R.string.onboarding_tool_tip_message_footer_description, R.string.onboarding_tool_tip_message_footer_title);
    }

    @Override
    public void setToolbarAvatar(String url, @DrawableRes int placeHolder) {
        ImageLoader.loadAvatarWithPlaceholder(Glide.with(getHostActivity()), url, toolbarAvatarView, placeHolder);
    }

    @Override
    public void scrollToPosition(int pos) {
        messagesListView.scrollToPosition(pos);
    }

    @Override
    public void clearMessageField() {
        messageFieldView.setText(null);
    }

    @Override
    public void registerResults() {
        activityResultHelper.register(this);
    }

    @Override
    public void initMessages(String userId) {
        Activity context = getHostActivity();
        messagesAdapter.setListener(this);
        messagesAdapter.setCurrentUserId(userId);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        messagesListView.setLayoutManager(layoutManager);
        messagesListView.setAdapter(messagesAdapter);
        StickyRecyclerHeadersDecoration headerDecoration = new StickyRecyclerHeadersDecoration(messagesAdapter);
        messagesListView.addItemDecoration(headerDecoration);
        // The observer keeps the sticky headers in step with data changes and can snap the list
        // back to the bottom.
        messagesAdapter.registerAdapterDataObserver(new StickyHeaderDataObserver(headerDecoration));
        messagesListView.addOnScrollListener(new PagingScrollListener(layoutManager));
    }

    @Override
    public void onLoadingComplete(boolean hasMore) {
        loadingMore = false;
    }

    @Override
    public void showLatestMessages() {
        // Collapses the app bar, jumps to position 0 at the bottom of the reversed list, and shows
        // the inline toolbar.
        appBarLayout.setExpanded(false);
        messagesListView.scrollToPosition(0);
        toolbarParallaxToolbarView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOfferClicked(String offerId) {
        router.openOffer(offerId, null, null, "");
    }

    @Override
    public void onInfluencerOrderClicked(String url) {
        router.openInfluencerOrder(url);
    }

    @Override
    public void onTransferOrderClicked(String url) {
        router.openTransferOrder(url);
    }

    @Override
    public void onMerchantClicked(String merchantId) {
        // Only the id is known here, so the entity argument is passed as null.
        router.openMerchant((MerchantEntity) null, merchantId);
    }

    @OnClick(R.id.toolbar_iv_avatar)
    public void onAvatarClicked() {
        presenter.onProfileClicked();
    }

    @OnClick(R.id.btn_add_image)
    public void onImageClicked() {
        presenter.onPhotoClicked();
    }

    @OnClick(R.id.btn_send)
    public void onSendClicked() {
        // The text is trimmed before sending, so "  hi " is sent as "hi". Whitespace-only input
        // reaches the presenter as an empty string.
        presenter.sendMessage(messageFieldView.getText().toString().trim());
    }

    @Override
    public void setEmptyAvatar() {
        toolbarAvatarView.setImageResource(R.drawable.ic_user_placeholder);
        toolbarAvatarView.setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
        toolbarAvatarView.setScaleType(ImageView.ScaleType.CENTER);
        toolbarMenu.setVisibility(View.GONE);
    }

    @Override
    public void onMessagesCleared() {
    }

    @Override
    public void addLayoutListener(View.OnLayoutChangeListener listener) {
    }


    @Override
    public void showBigPhoto(String url) {
        BigPhotoActivity.open(getHostActivity(), url);
    }

    @Override
    public void setData(List<MessageLocal> items) {
        messagesAdapter.setItems(items);
    }

    @Override
    public void onUserSelected(@NonNull User user) {

        // A merchant opens the merchant screen by uid. Media and regular accounts open a profile
        // with their type's ordinal as the second argument, and any other type falls back to
        // openUser with the whole user.
        switch (user.getProfileType()) {
            case MERCHANT:
                router.openMerchant((MerchantEntity) null, user.getUid());
                break;
            case MEDIA_ACCOUNT:
            case REGULAR:
                router.openProfile(user.getUid(), user.getProfileType().ordinal());
                break;
            default:
                router.openUser(user);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityResultHelper.handleResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean handleIntent(Intent intent) {
        presenter.handleIntent(intent);
        // Always reports the intent as handled and leaves its meaning to the presenter.
        return true;
    }

    @Override
    public void navigateBack() {
        router.goBack();
    }

    @Override
    public void onEpisodeClicked(@NonNull String episodeId, @NonNull String userId) {
        navigator.openEpisode(episodeId, 2, userId, "", "");
    }

    @Override
    public void onPostClicked(String postId) {
        // Opening a post waits for ImageLoader.with on the root view to emit. On success the post
        // opens, and on error ErrorHandler runs. Either way the subscription disposes itself from
        // inside the callback.
        disposable = ImageLoader.with((ViewGroup) getRootView())
                .subscribe(bitmap -> {
                            router.openPost(postId);
                            disposeSubscription();
                        }, throwable -> {
                            ErrorHandler.handle(throwable);
                            disposeSubscription();
                        }
                );
    }

    public Context getHostContext() {
        return getHostActivity();
    }

    @Override
    public void showPermissionPrompt() {
        alertHelper.showAlert(R.string.permission_not_grant, R.string.go_to_settings, R.string.permission_cancel,
                () -> {
                    // The alert expects a Kotlin function, so the lambda returns Unit.INSTANCE
                    // after opening the settings screen.
                    ContextExtensionsKt.openSettings(getAppContext());
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void showToast(@StringRes int resId) {
        Toast.makeText(getHostContext(), resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showConfirmation(@NonNull String title, @NonNull String message, @StringRes int positiveResId, @NonNull ConfirmationDialog.EmptyCallback positiveCallback) {
        ConfirmationDialog.Builder builder = new ConfirmationDialog.Builder(getHostActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveText(positiveResId);
        builder.setCallback(positiveCallback);
        builder.show();
    }

    @Override
    public void showReportDialog(String reportType, ReportDialog.ReportListener listener) {
        final ReportDialog dialog = new ReportDialog(getHostActivity(), reportType);
        dialog.setListener(listener);
        dialog.show();
    }

    @Override
    public void showInfoDialog(String type, int title, int message) {
        router.openInfoDialog(type, title, message);
    }

    @Override
    public void hideProgress() {
        // The null check covers calls made before onViewCreated created the dialog. hide() keeps
        // the dialog instance so it can be shown again.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }

    @Override
    public void showDialog(int title, int message, int positiveBtnTextRes, DialogInterface.OnClickListener callback) {
        dialogHelper.showDialog(getHostActivity(), positiveBtnTextRes, message, title, callback);
    }


    /**
     * Dims the send button to 0.3 alpha while the field is empty and restores full opacity once it
     * has text. It only changes appearance, so taps still reach onSendClicked.
     */
    private class MessageTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            sendBtn.setAlpha(s.length() > 0 ? 1.f : 0.3f);
        }
    }

    private class PagingScrollListener extends RecyclerView.OnScrollListener {

        private final LinearLayoutManager layoutManager;

        public PagingScrollListener(LinearLayoutManager manager) {
            this.layoutManager = manager;
        }

        /**
         * Reports raw paging numbers on every scroll event in either direction and leaves the
         * load-more decision to the presenter. For example, with 10 children laid out, 50 items in
         * the adapter and the first visible item at 38, the presenter receives (loadingMore, 10,
         * 50, 38).
         */
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            presenter.onListScrolled(loadingMore,
                    visibleItemCount,
                    totalItemCount,
                    firstVisibleItemPosition);
        }
    }

    private void showPopupMenu(int menuResId, PopupMenu.OnMenuItemClickListener listener) {

        // The popup is anchored to the toolbar menu icon and appears only when that icon is
        // tapped.
        PopupMenu popup = new PopupMenu(getHostActivity(), toolbarMenu);
        popup.inflate(menuResId);

        PopupMenuUtils.applyIcons(popup);

        popup.setOnMenuItemClickListener(listener);
        // Setting the click listener replaces any earlier one, so after repeated showUserMenu
        // calls only the newest popup opens.
        toolbarMenu.setOnClickListener(v -> popup.show());
    }

    @Override
    public void setToolbarTitles(String displayName, String userName) {

        // The status line is limited to one line and truncated at the end, so a long name cannot
        // push the toolbar layout.
        AppCompatTextView statusText = toolbarParallaxToolbarView.findViewById(R.id.tv_status);

        statusText.setMaxLines(1);
        statusText.setEllipsize(TextUtils.TruncateAt.END);

        // Both toolbars get the same titles, user name first, so switching between them on
        // collapse shows matching text.
        toolbarParallaxToolbarView.setTitles(userName, displayName);
        floatParallaxToolbarView.setTitles(userName, displayName);

        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener());

        // Tapping the status text behaves like tapping the avatar.
        statusText.setOnClickListener(v-> onAvatarClicked());
    }

    private class StickyHeaderDataObserver extends RecyclerView.AdapterDataObserver {
        private final StickyRecyclerHeadersDecoration headersDecoration;

        public StickyHeaderDataObserver(StickyRecyclerHeadersDecoration headersDecoration) {
            this.headersDecoration = headersDecoration;
        }

        @Override
        public void onChanged() {
            // Headers are recomputed after any full data change. If the first visible position is
            // 0 to 2, near the newest messages, the list snaps to 0 so new arrivals stay in view.
            // Further up, the scroll position is left alone.
            headersDecoration.invalidateHeaders();
            if (layoutManager.findFirstVisibleItemPosition() <= 2) {
                scrollToPosition(0);
            }
        }
    }

    private class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            int maxScroll = appBarLayout.getTotalScrollRange();
            // percentage is the collapse fraction. An offset of 0 gives 0 (expanded) and an offset
            // of minus the total range gives 1 (fully collapsed). With a range of 300 and an
            // offset of -150, it is 0.5.
            float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;

            // The inline toolbar shows only at full collapse. The toolbarHidden check makes each
            // branch run once per crossing rather than on every offset event.
            if (percentage == 1f && toolbarHidden) {
                toolbarParallaxToolbarView.setVisibility(View.VISIBLE);
                toolbarHidden = !toolbarHidden;

            } else if (percentage < 1f && !toolbarHidden) {
                toolbarParallaxToolbarView.setVisibility(View.GONE);
                toolbarHidden = !toolbarHidden;
            }
        }
    }
}
