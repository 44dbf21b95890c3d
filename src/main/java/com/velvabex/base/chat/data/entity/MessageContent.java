/*
 * Payload of one chat message, stored in Realm. contentType holds one of the MSG_ codes, and the
 * text, url, thumbnail and shared post, offer or merchant fields carry the data. The constructor
 * stores every field exactly as given and never checks that they agree with the type.
 */
package com.velvabex.base.chat.data.entity;

import com.velvabex.auth.data.entity.SharedPost;
import com.velvabex.base.data.entity.SharedMerchant;
import com.velvabex.base.data.entity.SharedOffer;

import io.realm.RealmObject;
import io.realm.internal.Keep;

import java.io.Serializable;
import java.util.Date;

@Keep
public class MessageContent extends RealmObject implements Serializable {

    /**
     * The codes are not contiguous; 3 and 4 have no constant here.
     */
    public static final int MSG_UNKNOWN = -1;
    public static final int MSG_TEXT = 1;
    public static final int MSG_IMAGE = 2;
    public static final int MSG_POST = 5;
    public static final int MSG_OFFER = 6;
    public static final int MSG_MERCHANT = 7;

    public Date createdAt;

    public int contentType;

    public String text;

    public String url;

    public String thumbnail;

    public SharedPost post;

    public SharedOffer offer;

    public SharedMerchant merchant;

    /**
     * Realm needs this constructor. It leaves contentType at 0, which matches no MSG_ constant,
     * and createdAt null.
     */
    public MessageContent() {
    }

    public MessageContent(String text, int contentType, String url, String thumbnail,
                          SharedPost post, SharedOffer offer, SharedMerchant sharedMerchant) {
        // The timestamp is taken at construction time rather than passed in by the caller.
        this.createdAt = new Date();
        this.contentType = contentType;
        this.text = text;
        this.url = url;
        this.thumbnail = thumbnail;
        this.post = post;
        this.offer = offer;
        this.merchant = sharedMerchant;
    }

    public int getContentType() {
        return contentType;
    }

    public SharedPost getPost() {
        return post;
    }
}
