/*
 * Runs a single chat screen. Static helpers pack the chat id, display name, avatar, other user id
 * and system-chat flag into an Intent, and onCreate reads them back to set up the toolbar, a
 * MessageManager and a reversed message list. Messages reach the adapter from stored local
 * messages at startup and then from the manager's observable stream. For system chats they also
 * come from an API call whose result is set as pending messages. Sending text, and sending the URL
 * of an uploaded picked image, both go through the MessageManager, which onDestroy disposes.
 */
package com.velvabex.ui.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.MessageLocal;
import com.velvabex.models.User;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.MessageListResponse;
import com.velvabex.chat.presentation.view.screens.BigPhotoActivity;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.AddImageUtils;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.DataUtils;
import com.velvabex.utils.PhotoManager;
import com.velvabex.utils.PlatformUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConversationActivity extends BaseActivity implements MessagesLocalAdapter.OnInteractionListener,
        AddImageUtils.RequestedImage {

    /**
     * These keys carry a "Conversation." prefix, while buildIntent's other extras use plain
     * literal names; onCreate reads each extra with the same literal it was written with.
     */
    private static final String IS_CLAIM_KEY = "Conversation.IS_CLAIM_KEY";
    private static final String MSG_KEY = "Conversation.MSG_key";
    private static final String IS_SYSTEM_CHAT_KEY = "Conversation.IS_SYSTEM_CHAT_KEY";

    public static void start(Context ctx, String chatId, String displayName, String avatarUrl, String anotherUserId, boolean isSystem) {
        ctx.startActivity(buildIntent(ctx, chatId, displayName, avatarUrl, anotherUserId, isSystem));
    }

    /**
     * onCreate reads the value of IS_CLAIM_KEY. Only true switches the input hint.
     */
    public static void startWithClaim(Context ctx, String chatId, String displayName, String avatarUrl, String anotherUserId, boolean isSystem, boolean isClaimAvatar) {
        Intent intent = buildIntent(ctx, chatId, displayName, avatarUrl, anotherUserId, isSystem);
        intent.putExtra(IS_CLAIM_KEY, isClaimAvatar);
        ctx.startActivity(intent);
    }

    /**
     * Builds an intent with no other user id that is not a system chat, so onAvatarClicked falls
     * back to the adapter's other user id.
     */
    public static Intent createIntent(Context ctx, String chatId, String displayName, String avatarUrl) {
        return buildIntent(ctx, chatId, displayName, avatarUrl, null, false);
    }

    /**
     * Every extra is written even when its value is null. onCreate reads absent strings as null
     * and an absent system flag as false.
     */
    public static Intent buildIntent(Context ctx, String chatId, String displayName, String avatarUrl, String anotherUserId, boolean isSystem) {
        Intent intent = new Intent(ctx, ConversationActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("avatar", avatarUrl);
        intent.putExtra("displayName", displayName);
        intent.putExtra("anotherUid", anotherUserId);
        intent.putExtra(IS_SYSTEM_CHAT_KEY, isSystem);
        return intent;
    }

    @BindView(R.id.rv_messages)
    RecyclerView messagesListView;
    @BindView(R.id.et_message)
    EditText messageFieldView;
    @BindView(R.id.topPanel_conversation)
    LinearLayout newMsgPanel;
    @BindView(R.id.im_avatar_bar)
    ImageView toolbarAvatarView;
    @BindView(R.id.tv_username)
    NimTextView toolbarNameView;
    @Inject
    NimApi api;
    @Inject
    PreferenceUtils preferences;
    @Inject
    PlatformUtils platformUtils;
    @Inject
    PhotoManager photoManager;
    @Inject
    AnalyticUtils analyticUtils;
    @Inject
    ChatManager chatManager;

    private MessagesLocalAdapter messagesAdapter;
    private String chatId;
    private MessageManager messageManager;
    private boolean isLoadingMore;
    private boolean isSystemChat;
    private String anotherUid;
    private AddImageUtils imageUtils = new AddImageUtils();

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent sent to a running instance only refreshes the existing manager. The intent
        // is not stored or read, so the chat id stays the one from onCreate.
        super.onNewIntent(intent);
        if (messageManager != null) {
            messageManager.refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first because the MessageManager and adapter built below use api,
        // preferences and platformUtils.
        getComponent().inject(this);
        setContentView(R.layout.activity_conversation);

        chatId = getIntent().getStringExtra("chatId");
        String chatDisplayName = getIntent().getStringExtra("displayName");
        String chatAvatarUrl = getIntent().getStringExtra("avatar");
        anotherUid = getIntent().getStringExtra("anotherUid");
        toolbarNameView.setText(chatDisplayName);
        isSystemChat = getIntent().getBooleanExtra(IS_SYSTEM_CHAT_KEY, false);

        if (getIntent().getBooleanExtra(IS_CLAIM_KEY, false)) {
            messageFieldView.setHint(R.string.claim_avatar_message_hint);
        }
        messageManager = new MessageManager(api, chatId, preferences, platformUtils, this);
        UiUtils.loadCircleImageFromContext(this, chatAvatarUrl, toolbarAvatarView);
        messagesAdapter = new MessagesLocalAdapter(this, preferences.getUserId());
        messagesAdapter.setOnInteractionListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // With reverseLayout, adapter position 0 sits at the bottom edge, so scrollToPosition(0)
        // here and in onLayoutChanged moves to the bottom of the list.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);

        messagesListView.setLayoutManager(layoutManager);
        messagesListView.setAdapter(messagesAdapter);

        // Work is subscribed on the io scheduler and results arrive on the main thread, since
        // onMessagesLoaded touches the adapter; errors are only printed.
        messageManager.observeMessages()
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribeOn(Schedulers.io())
                      .subscribe(messages -> onMessagesLoaded(messages), error -> error.printStackTrace());

        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(messagesAdapter);
        messagesListView.addItemDecoration(decoration);
        // Only a full onChanged notification clears the decoration's cached sticky headers;
        // range-specific notifications do not reach this observer.
        messagesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });

        messagesListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Triggers once the last position is visible. For example, 8 visible views
                // starting at position 12 in a 20-item list give 8 + 12 = 20 ≥ 20, so with the
                // network up the flag is set. It stays set until onMessagesLoaded clears it. In
                // the reversed layout the last position is at the top.
                if (!isLoadingMore && (visibleItemCount + firstVisibleItem) >= totalItemCount && platformUtils.isNetworkAvailable()) {
                    isLoadingMore = true;
                }
            }
        });
        // Fills the list from the stored messages for chatId; batches from the stream later go
        // through the same setMessages call.
        messagesAdapter.setMessages(MessageLocal.readFromRealm(chatId));
        newMsgPanel.addOnLayoutChangeListener(this::onLayoutChanged);

        imageUtils.setActivity((Activity) this);
        imageUtils.setRequestedImage((AddImageUtils.RequestedImage) this);
        if (isSystemChat) {
            // Only system chats make this extra request. Its result goes to setPendingMessages
            // rather than setMessages, and the subscription is held in subscriptions along with
            // the upload calls.
            subscriptions.add(api.getSystemChatMessages(ScaleFactor.scale60())
                   .compose(applySchedulers())
                   .subscribe(msgs -> onMessagesReceived(msgs), ConversationActivity::logError));
        }
    }

    private void onMessagesLoaded(List<MessageLocal> messages) {
        // Clearing the flag here lets the scroll listener set it again on a later scroll to the
        // end.
        isLoadingMore = false;
        messagesAdapter.setMessages(messages);
    }

    private void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a move of the panel's top edge scrolls the list back to position 0; changes to its
        // width or bottom alone are ignored.
        if (top != oldTop) {
            messagesListView.scrollToPosition(0);
        }
    }

    private void onMessagesReceived(ApiAnswer msgs) {
        try {
            // The body is cast to MessageListResponse. A body of another type, a null body or a
            // conversion failure lands in the catch, which reports to Crashlytics and leaves the
            // adapter unchanged.
            List<MessageLocal> localMsgs = DataUtils.toMessageLocals(((MessageListResponse) msgs.getBody()).messages, chatId);
            messagesAdapter.setPendingMessages(localMsgs);
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    private static void logError(Throwable e) {
        e.printStackTrace();
    }

    @OnClick(R.id.im_avatar_bar)
    public void onAvatarClicked() {
        // A null or empty id from the intent is replaced by the adapter's other user id, and that
        // value is kept in the field for later taps.
        if (TextUtils.isEmpty(anotherUid)) {
            anotherUid = messagesAdapter.getOtherUserId();
        }
        // A participant known to chatManager opens the profile with the full User; otherwise the
        // profile is started from the id alone.
        User anotherUser = chatManager.findParticipant(chatId, anotherUid);
        if (anotherUser != null) {
            ProfileActivity.launch(this, anotherUser);
        } else {
            ProfileActivity.start(this, anotherUid);
        }
    }

    @OnClick(R.id.im_back)
    public void onChatsClicked() {
        hideKeyboard();
        finish();
    }

    @OnClick(R.id.add_image)
    public void onImageClicked() {
        imageUtils.pickImage(AddImageUtils.CropType.NO_CROP);
    }


    @Override
    protected <T> void onResult(T response) {

    }

    @OnClick(R.id.im_send_message)
    public void onSendClicked() {
        String text = messageFieldView.getText().toString().trim();
        // Because the text is trimmed, input made only of spaces is refused. In that case the
        // field keeps its content; it is cleared only after sendText.
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.im_no_empty_messages, Toast.LENGTH_SHORT).show();
        } else {
            messageManager.sendText(text);
            messageFieldView.setText(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is disposed before isConversationEmpty is asked; if it reports an empty
        // conversation, chatManager.resendChatById runs for this chat id.
        messageManager.dispose();
        if (messageManager.isConversationEmpty()) {
            chatManager.resendChatById(chatId);
        }
    }

    @Override
    public void onImageReady(String path) {
        // Progress is shown for the upload and hidden on both the success and failure paths. A
        // successful upload sends the returned URL through the manager as a message.
        showProgress();
        subscriptions.add(photoManager.uploadImageObservable(new File(path))
                        .compose(applySchedulers())
                        .subscribe(url -> onImageUploaded(url), error -> onImageUploadFailed(error)));
    }

    private void onImageUploaded(String url) {
        hideProgress();
        messageManager.sendUrl(url);
    }

    private void onImageUploadFailed(Throwable error) {
        error.printStackTrace();
        hideProgress();
    }

    @Override
    public void onImageUrlClicked(String url) {
        BigPhotoActivity.Companion.start(this, url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        imageUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        imageUtils.saveState(outState);
        // The unsent draft is saved under MSG_KEY, and onRestoreInstanceState puts it back only
        // when that key is present.
        outState.putString(MSG_KEY, messageFieldView.getText().toString());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageUtils.restoreState(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(MSG_KEY)) {
            String message = savedInstanceState.getString(MSG_KEY);
            messageFieldView.setText(message);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // imageUtils receives the permission result before the superclass handler does.
        imageUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
