package com.velvabex.chat.data.entity;

import android.text.TextUtils;

import com.velvabex.base.chat.data.entity.MessageContent;
import com.velvabex.base.data.serializer.ProfileType;
import com.velvabex.base.user.data.entity.User;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ba;
import io.realm.internal.Keep;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;

/**
 * Realm model for a chat. Fields are read and written through the realmGet$/realmSet$ accessors so
 * that a managed Realm proxy subclass can override them and reach the database instead of these
 * plain fields.
 */
@Keep
public class ChatItem extends RealmObject implements ba {

    /**
     * Must match the unreadCount field name exactly, because Realm queries look fields up by this
     * string.
     */
    public static final String UNREAD_COUNT_FIELD = "unreadCount";

    private String chatId;
    private Date createdAt;
    private Date updatedAt;
    private String title;
    private int unreadCount;
    private RealmList<User> participants;
    private int chatStatus;
    private MessageContent lastMessageContent;

    /**
     * A managed proxy subclass needs its object context injected before any accessor runs. Plain
     * instances skip this.
     */
    public ChatItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ChatItem(String id, Date createdAt, Date timestamp, String title, int unreadCount, RealmList<User> participants, int chatStatus) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the setters, not the fields, so that a proxy instance also receives
        // them.
        realmSet$chatId(id);
        realmSet$createdAt(createdAt);
        realmSet$updatedAt(timestamp);
        realmSet$title(title);
        realmSet$unreadCount(unreadCount);
        realmSet$participants(participants);
        realmSet$chatStatus(chatStatus);
    }

    /**
     * Equality depends on chatId alone, so two items with the same id are equal even if the rest
     * differs. Two items with null ids are also equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ChatItem)) return false;
        ChatItem item = (ChatItem) obj;
        return TextUtils.equals(item.realmGet$chatId(), realmGet$chatId());
    }

    /**
     * Returns the uid of the first participant whose uid differs from myUid. Returns null if the
     * list is empty or every participant has myUid. The participants list must be set.
     */
    public String getAnotherUid(String myUid) {
        for (User u : (RealmList<User>) realmGet$participants()) {
            if (!TextUtils.equals(myUid, u.getUid())) {
                return u.getUid();
            }
        }
        return null;
    }

    /**
     * Uses the same first-other-participant rule as getAnotherUid, but returns the User itself.
     */
    public User getAnotherUser(String myUid) {
        for (User u : (RealmList<User>) realmGet$participants()) {
            if (!TextUtils.equals(myUid, u.getUid())) {
                return u;
            }
        }
        return null;
    }

    /**
     * Returns the avatar of the first participant other than myUid, or null if there is none.
     */
    public String getAvatarUrl(String myUid) {
        for (User user : (RealmList<User>) realmGet$participants()) {
            if (!TextUtils.equals(myUid, user.getUid())) {
                return user.getAvatarUrl();
            }
        }
        return null;
    }

    public int getChatStatus() {
        return realmGet$chatStatus();
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getId() {
        return realmGet$chatId();
    }

    public String getLastMessage() {
        return realmGet$lastMessageContent() == null ? null : realmGet$lastMessageContent().realmGet$text();
    }

    public MessageContent getLastMessageContent() {
        return realmGet$lastMessageContent();
    }

    public RealmList<User> getParticipants() {
        return realmGet$participants();
    }

    /**
     * Returns updatedAt, not createdAt.
     */
    public Date getTime() {
        return realmGet$updatedAt();
    }

    /**
     * Returns the other participant's name, not the stored title field. Use getTitle() for the
     * stored title.
     */
    public String getTitle(String myUid) {
        for (User user : (RealmList<User>) realmGet$participants()) {
            if (!TextUtils.equals(myUid, user.getUid())) {
                return user.getName();
            }
        }
        return null;
    }

    public int getUnreadCount() {
        return realmGet$unreadCount();
    }

    /**
     * True if any participant is a merchant, the current user included.
     */
    public boolean isMerchant() {
        for (User user : (RealmList<User>) realmGet$participants()) {
            if (user.getProfileType() == ProfileType.MERCHANT) {
                return true;
            }
        }
        return false;
    }

    /**
     * True if any participant is a system profile, the current user included.
     */
    public boolean isSystem() {
        for (User user : (RealmList<User>) realmGet$participants()) {
            if (user.getProfileType() == ProfileType.SYSTEM)
                return true;
        }
        return false;
    }

    public void setChatId(String id) {
        realmSet$chatId(id);
    }

    public void setChatStatus(int chatStatus) {
        realmSet$chatStatus(chatStatus);
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setLastMessageContent(MessageContent lastMessageContent) {
        realmSet$lastMessageContent(lastMessageContent);
    }

    /**
     * Copies the given users into a fresh RealmList, so later changes to the caller's list are not
     * seen here.
     */
    public void setParticipants(List<User> participants) {
        realmSet$participants(new RealmList<>());
        realmGet$participants().addAll(participants);
    }

    public void setUnreadCount(int unreadCount) {
        realmSet$unreadCount(unreadCount);
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public String realmGet$chatId() {
        return chatId;
    }

    @Override
    public int realmGet$chatStatus() {
        return chatStatus;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public MessageContent realmGet$lastMessageContent() {
        return lastMessageContent;
    }

    @Override
    public RealmList realmGet$participants() {
        return participants;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$unreadCount() {
        return unreadCount;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$chatId(String chatId) {
        this.chatId = chatId;
    }

    @Override
    public void realmSet$chatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$lastMessageContent(MessageContent lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    @Override
    public void realmSet$participants(RealmList participants) {
        this.participants = participants;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$unreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * SOURCE retention: the annotation is dropped at compile time and only serves to group the
     * constants. CHAT_ID must stay equal to the chatId field name.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RealmKey {
        String CHAT_ID = "chatId";
    }
}
