/*
 * Flat payload for an Event, with fields for transfers, offers and purchases, family state,
 * claims, taxes and genuine level in one class. Most getters return their field unchanged. Three
 * of them derive their value: getDisplayName falls back to name, isVerified is computed from
 * newGenuineLevel, and getRefundAmount exposes the amount field.
 */
package com.velvabex.models.newapi.response;

import android.text.TextUtils;

import com.velvabex.models.Gender;

import java.util.Date;

public class EventGeneral {

    private int amount;
    private int previousGenuineLevel;
    private int newGenuineLevel;
    private String postId;
    private String offerId;
    private String merchantId;
    private String purchaseId;
    private String merchantName;
    private String offerPreviewUrl;
    private int cost;
    private String avatarUrl;
    private String displayName;
    private String name;
    private String previewUrl;
    private int nimAmount;
    private int isIncoming;
    private int state;
    private String userId;
    private Gender gender;
    private String photoId;
    private String reason;
    private String requestId;
    private Date expireAt;
    private String verificationCode;
    private int taxBase;
    private int taxAmount;

    /**
     * Returns the raw amount field under a refund name; no sign or unit change is applied.
     */
    public int getRefundAmount() {
        return amount;
    }

    public String getOfferPreviewUrl() {
        return offerPreviewUrl;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOfferId() {
        return offerId;
    }

    public int getCost() {
        return cost;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Falls back to name when displayName is null or empty per TextUtils.isEmpty; e.g. displayName
     * "" with name "abc" returns "abc", and name itself may still be null.
     */
    public String getDisplayName() {
        return TextUtils.isEmpty(displayName) ? name : displayName;
    }

    public Gender getGender() {
        return gender;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * An int, not a boolean, so callers compare its value themselves.
     */
    public int getIsIncoming() {
        return isIncoming;
    }

    public int getNimAmount() {
        return nimAmount;
    }

    public int getState() {
        return state;
    }

    public String getPostId() {
        return postId;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getPhotoId() {
        return photoId;
    }

    /**
     * True only when newGenuineLevel is exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isVerified() {
        return newGenuineLevel == 1;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * The only setter here, so requestId can be filled in after the payload is built.
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getTaxAmount() {
        return taxAmount;
    }

    public int getTaxBase() {
        return taxBase;
    }
}
