/*
 * Stores one chat message's content as a Realm object: a type code, a creation time, text, and an
 * image url and thumbnail. Each field is reached through the realmGet$ and realmSet$ accessors,
 * which on a plain instance just read and write the public fields. isImage decides the kind of
 * message from the stored type code.
 */
package com.velvabex.models.newapi.request;

import io.realm.MessageContentRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class MessageContent extends RealmObject implements MessageContentRealmProxyInterface {

    /**
     * Type codes stored in contentType; isImage checks only for MSG_IMAGE, so any other value,
     * MSG_TEXT included, counts as not an image.
     */
    public static final int MSG_TEXT = 1;
    public static final int MSG_IMAGE = 2;

    public int contentType;
    public Date createdAt;
    public String text;

    public String url;
    public String thumbnail;

    public MessageContent() {
        // Realm proxies need their state initialised on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public MessageContent(String text, int contentType) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the realmSet$ methods rather than the fields so that a proxy subclass
        // overriding them receives them; createdAt is stamped with the construction time.
        realmSet$createdAt(new Date());
        realmSet$contentType(contentType);
        realmSet$text(text);
        realmSet$url(null);
        realmSet$thumbnail(null);
    }

    public boolean isImage() {
        return realmGet$contentType() == MSG_IMAGE;
    }

    @Override
    public int realmGet$contentType() {
        return contentType;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$contentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
