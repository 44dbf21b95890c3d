package com.velvabex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.models.newapi.request.CreateChatRequest;
import com.velvabex.models.newapi.response.ChatItem;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.conversation.ConversationActivity;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.UiUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Profile of a system account (any profile type but a regular user's or a merchant's), as ProfileActivity.launch
 * hands it over under "SYSTEM_PROFILE_KEY": its avatar, name and about text, and a chat with it.
 */
public class SystemProfileActivity extends BaseActivity {

    ChatManager chatManager;

    @BindView(R.id.avatar)
    ImageView avatar;

    @BindView(R.id.name)
    NimTextView name;

    @BindView(R.id.about)
    NimTextView about;

    private User user;

    /** Opens the screen of a system (non-regular) profile. */
    public static void start(Context context, User user) {
        Intent starter = new Intent(context, SystemProfileActivity.class);
        starter.putExtra("SYSTEM_PROFILE_KEY", user);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_profile);
        getComponent().inject(this);

        user = getIntent().getParcelableExtra("SYSTEM_PROFILE_KEY");
        if (user != null) {
            name.setText(user.getName());
            about.setText(user.getAbout());
            UiUtils.loadCircleImageFromContext(this, user.getAvatarUrl(), avatar);
        }
    }

    /** As on a user's profile, the conversation opens when the chat list answers. */
    @Override
    protected void onStart() {
        super.onStart();
        subscriptions.add(chatManager.observeChatUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::openConversation, Throwable::printStackTrace));
    }

    @Override
    protected void onStop() {
        subscriptions.clear();
        super.onStop();
    }

    private void openConversation(ChatItem item) {
        if (item == null) {
            item = chatManager.getOrCreateChat(preferenceUtils.getUser(), user);
        }
        ConversationActivity.start(this, item.getId(),
                item.getTitle(preferenceUtils.getUserId()),
                item.getAvatarUrl(preferenceUtils.getUserId()),
                user.getUid(), false);
    }

    @OnClick(R.id.chat_button)
    void onChat() {
        if (user != null) {
            chatManager.createChat(new CreateChatRequest(user.getUid(), user.getNickName()));
        }
    }

    @OnClick(R.id.back)
    void onBack() {
        finish();
    }
}
