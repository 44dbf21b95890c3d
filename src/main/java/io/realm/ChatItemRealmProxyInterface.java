/*
 * Accessor contract for a chat record's stored fields: id, creation and update times,
 * participants, status, title, unread count and last message content. Every field has a getter,
 * and all except chatId and participants also have a setter.
 */
package io.realm;

import com.velvabex.models.User;
import com.velvabex.models.newapi.request.MessageContent;

import java.util.Date;

public interface ChatItemRealmProxyInterface {
    public String realmGet$chatId();
    public Date realmGet$createdAt();
    public Date realmGet$updatedAt();
    public RealmList<User> realmGet$participants();
    public int realmGet$chatStatus();
    public String realmGet$title();
    public int realmGet$unreadCount();
    public MessageContent realmGet$lastMessageContent();
    public void realmSet$createdAt(Date value);
    public void realmSet$updatedAt(Date value);
    public void realmSet$chatStatus(int value);
    public void realmSet$title(String value);
    public void realmSet$unreadCount(int value);
    public void realmSet$lastMessageContent(MessageContent value);
}
