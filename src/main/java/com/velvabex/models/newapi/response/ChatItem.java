package com.velvabex.models.newapi.response;

import android.text.TextUtils;

import com.velvabex.base.data.serializer.AccountType;
import com.velvabex.models.User;
import com.velvabex.models.newapi.request.MessageContent;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm-persisted chat; lookups pick the first participant whose uid differs from the caller.
 */
public class ChatItem extends RealmObject {
    @PrimaryKey
    private String chatId;
    private Date createdAt;
    private Date updatedAt;
    private MessageContent lastMessageContent;
    private String title;
    private int unreadCount;
    private RealmList<User> participants;
    private int chatStatus;

    /**
     * Leaves lastMessageContent null, so getLastMessage and isLastImage report no message.
     */
    public ChatItem(String chatId, Date createdAt, Date updatedAt, String title, int unreadCount, RealmList<User> participants, int chatStatus) {
        this.chatId = chatId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.title = title;
        this.unreadCount = unreadCount;
        this.participants = participants;
        this.chatStatus = chatStatus;

    }

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public ChatItem() {
    }

    public RealmList<User> getParticipants() {
        return participants;
    }

    /**
     * Returns the name of the first participant whose uid differs from userId, or null if none
     * does.
     */
    public String getTitle(String userId) {
        for (User user : participants) {
            if (!TextUtils.equals(userId, user.getUid())) {
                return user.getName();
            }
        }
        return null;
    }

    /**
     * True when the other participant's name or nickname contains the query, ignoring case; query
     * must be non-null.
     */
    public boolean hasQuery(String userId, String query) {
        User found = null;
        for (User participant : participants) {
            if (!TextUtils.equals(userId, participant.getUid())) {
                found = participant;
                break;
            }
        }

        // Uses the default locale, so both sides are lowercased the same way.
        query = query.toLowerCase();

        boolean foundInName = found != null && found.getName() != null && found.getName().toLowerCase().contains(query);
        boolean foundInNickname = found != null && found.getNickName() != null && found.getNickName().toLowerCase().contains(query);

        return foundInName || foundInNickname;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Same participant choice as getTitle; null when every participant matches userId.
     */
    public String getAvatarUrl(String userId) {
        for (User user : participants) {
            if (!TextUtils.equals(userId, user.getUid())) {
                return user.getAvatarUrl();
            }
        }
        return null;
    }

    /**
     * Same participant choice as getTitle; null for a chat holding only the caller.
     */
    public String getAnotherUid(String userId) {
        for (User user : participants) {
            if (!TextUtils.equals(userId, user.getUid())) {
                return user.getUid();
            }
        }
        return null;
    }

    public String getId() {
        return chatId;
    }

    public String getLastMessage() {
        return lastMessageContent == null ? null : lastMessageContent.text;
    }

    /**
     * Chat time is updatedAt, not createdAt.
     */
    public Date getTime() {
        return updatedAt;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    /**
     * Chats are equal by chatId alone; two null ids compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChatItem)) return false;
        return TextUtils.equals(((ChatItem) o).chatId, chatId);
    }

    /**
     * True if any participant, including the caller, has the SYSTEM profile type.
     */
    public boolean isSystem() {
        for (User user : participants) {
            if (user.getProfileType() == AccountType.SYSTEM)
                return true;
        }
        return false;
    }

    public boolean isLastImage() {
        return lastMessageContent != null && lastMessageContent.isImage();
    }
}
