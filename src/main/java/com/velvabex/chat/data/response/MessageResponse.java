/*
 * Maps one chat message from JSON, using Gson's SerializedName keys, and exposes flat getters over
 * the nested MessageContent. Post, merchant and offer getters read the matching nested attachment
 * and return null when it is absent, so callers can ask for any attachment field whatever the
 * content type. There are two timestamps: getDate reads the one inside the message content, and
 * getDateServ reads the top-level createdAt.
 */
package com.velvabex.chat.data.response;

import com.google.gson.annotations.SerializedName;
import com.velvabex.auth.data.entity.SharedPost;
import com.velvabex.base.chat.data.entity.MessageContent;
import com.velvabex.base.data.entity.SharedMerchant;
import com.velvabex.base.data.entity.SharedOffer;

import java.util.Date;

public class MessageResponse {

    /**
     * Gson fills each field from the JSON key named in its annotation. A field whose key is
     * missing from the payload stays null.
     */
    @SerializedName("messageContent")
    private MessageContent messageContent;
    @SerializedName("messageId")
    private String messageId;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("userId")
    private String userId;
    @SerializedName("chatId")
    private String chatId;

    /**
     * Returns null when the message carries no shared post. The other post-based getters below
     * follow the same rule.
     */
    public String getEpisodeId() {
        SharedPost post = messageContent.post;
        if (post != null) return post.getEpisodeId();
        else return null;
    }

    public String getThumbnail() {
        return messageContent.thumbnail;
    }

    public String getPostId() {
        SharedPost post = messageContent.post;
        if (post != null) return post.getPostId();
        else return null;
    }

    public String getUserid() {
        return userId;
    }

    public String getMessageid() {
        return messageId;
    }

    public String getMessage() {
        return messageContent.text;
    }

    /**
     * Reads the timestamp stored inside the message content, not the top-level createdAt that
     * getDateServ returns.
     */
    public Date getDate() {
        return messageContent.createdAt;
    }

    public String getUrl() {
        return messageContent.url;
    }

    /**
     * The int is passed through from the content unchanged. This class does not interpret its
     * values.
     */
    public int getContentType() {
        return messageContent.contentType;
    }

    public String getDisplayName() {
        SharedPost post = messageContent.post;
        if (post != null) return post.getDisplayName();
        else return null;
    }

    public String getAvatarUrl() {
        SharedPost post = messageContent.post;
        if (post != null) return post.getAvatarUrl();
        else return null;
    }

    /**
     * The merchant getters return null unless the content has a shared merchant attached.
     */
    public String getMerchantId() {
        SharedMerchant merchant = messageContent.merchant;
        if (merchant != null) return merchant.getMerchantId();
        else return null;
    }

    public String getMerchantDisplayName() {
        SharedMerchant merchant = messageContent.merchant;
        if (merchant != null) return merchant.getDisplayName();
        else return null;
    }

    public String getMerchantAvatarUrl() {
        SharedMerchant merchant = messageContent.merchant;
        if (merchant != null) return merchant.getAvatarUrl();
        else return null;
    }

    /**
     * The offer getters return null unless the content has a shared offer attached.
     */
    public String getOfferId() {
        SharedOffer offer = messageContent.offer;
        if (offer != null) return offer.getOfferId();
        else return null;
    }

    public String getOfferDisplayName() {
        SharedOffer offer = messageContent.offer;
        if (offer != null) return offer.getDisplayName();
        else return null;
    }

    public String getOfferAvatarUrl() {
        SharedOffer offer = messageContent.offer;
        if (offer != null) return offer.getAvatarUrl();
        else return null;
    }

    /**
     * Returns the response's own createdAt rather than the content's timestamp.
     */
    public Date getDateServ() {
        return createdAt;
    }
}
