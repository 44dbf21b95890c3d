/*
 * A chat message stored in Realm with a delivery status, keyed by messageId and grouped by
 * conversationId. One constructor copies a MessageResponse and marks it SENT. The other takes raw
 * values for a message composed locally and marks it NOT_SENT. readFromRealm returns a
 * conversation's messages from the default Realm, newest first. All public getters and setters go
 * through the realmGet$/realmSet$ accessors.
 */
package com.velvabex.models;

import com.velvabex.models.newapi.response.MessageResponse;

import io.realm.MessageLocalRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MessageLocal extends RealmObject implements MessageLocalRealmProxyInterface {

    /**
     * Stored in msgStatus as plain ints; nothing here checks that a stored value is one of these
     * three.
     */
    public static final int SENT = 0;
    public static final int NOT_SENT = 1;
    public static final int DELETE = 2;

    /**
     * Primary key: Realm holds at most one stored message per messageId.
     */
    @PrimaryKey
    private String messageId;
    private String userId;
    private String url;
    private int msgType;
    private int msgStatus;
    private Date date;
    private String message;
    private String conversationId;

    public MessageLocal() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The conversation id comes from the caller, not from the response, and msgType takes the
     * response's content type.
     */
    public MessageLocal(MessageResponse message, String conversationId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$messageId(message.getMessageid());
        realmSet$userId(message.getUserid());
        realmSet$msgType(message.getContentType());
        realmSet$date(message.getDate());
        realmSet$message(message.getMessage());
        realmSet$conversationId(conversationId);
        realmSet$msgStatus(SENT);
        realmSet$url(message.getUrl());
    }

    /**
     * Takes message before url in its parameter list. The status starts as NOT_SENT whatever the
     * arguments are.
     */
    public MessageLocal(String messageId, String userId, int msgType,
                        Date date, String message, String url, String conversationId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$messageId(messageId);
        realmSet$userId(userId);
        realmSet$msgType(msgType);
        realmSet$date(date);
        realmSet$message(message);
        realmSet$conversationId(conversationId);
        realmSet$url(url);
        realmSet$msgStatus(NOT_SENT);
    }

    /**
     * Filters on the field name "conversationId" given as a string, so renaming that field breaks
     * the query only at runtime. Results are sorted by date descending, so index 0 is the newest
     * message.
     */
    public static RealmResults<MessageLocal> readFromRealm(String conversationId) {
        return Realm.getDefaultInstance().where(MessageLocal.class).equalTo("conversationId", conversationId).findAllSorted("date", Sort.DESCENDING);
    }

    public String getMessageId() {
        return realmGet$messageId();
    }

    public void setMessageId(String messageId) {
        realmSet$messageId(messageId);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public int getMsgType() {
        return realmGet$msgType();
    }

    public void setMsgType(int msgType) {
        realmSet$msgType(msgType);
    }

    /**
     * getTime and setTime read and write the date field under a different name.
     */
    public Date getTime() {
        return realmGet$date();
    }

    public void setTime(Date date) {
        realmSet$date(date);
    }

    public int getMsgStatus() {
        return realmGet$msgStatus();
    }

    /**
     * Accepts any int; SENT, NOT_SENT and DELETE are the values defined for it.
     */
    public void setMsgStatus(int msgStatus) {
        realmSet$msgStatus(msgStatus);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getConversationId() {
        return realmGet$conversationId();
    }

    public void setConversationId(String conversationId) {
        realmSet$conversationId(conversationId);
    }

    // Realm
    @Override
    public String realmGet$messageId() {
        return this.messageId;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public int realmGet$msgType() {
        return this.msgType;
    }

    @Override
    public int realmGet$msgStatus() {
        return this.msgStatus;
    }

    @Override
    public Date realmGet$date() {
        return this.date;
    }

    @Override
    public String realmGet$message() {
        return this.message;
    }

    @Override
    public String realmGet$conversationId() {
        return this.conversationId;
    }

    public void realmSet$messageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$msgType(int msgType) {
        this.msgType = msgType;
    }

    @Override
    public void realmSet$msgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$conversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
