/*
 * Realm-persisted, Serializable record of a shared offer. It holds the offer id, the owning
 * merchant's id, and the avatar URL and display name to show with it, all through plain accessors.
 */
package com.velvabex.base.data.entity;

import io.realm.RealmObject;
import io.realm.internal.Keep;

import java.io.Serializable;

@Keep
public class SharedOffer extends RealmObject implements Serializable {

    private String avatarUrl;

    private String displayName;

    private String merchantId;

    private String offerId;

    /**
     * Realm requires a public no-argument constructor. All four fields stay null until their
     * setters run.
     */
    public SharedOffer() {
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }
}
