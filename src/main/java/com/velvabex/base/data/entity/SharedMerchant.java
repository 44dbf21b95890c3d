/*
 * Realm-persisted, Serializable record of a shared merchant. It stores the merchant's id, avatar
 * URL and display name, with plain accessors and no validation.
 */
package com.velvabex.base.data.entity;

import io.realm.RealmObject;
import io.realm.internal.Keep;

import java.io.Serializable;

@Keep
public class SharedMerchant extends RealmObject implements Serializable {

    private String avatarUrl;

    private String displayName;

    private String merchantId;

    /**
     * Realm requires a public no-argument constructor. All fields stay null until set.
     */
    public SharedMerchant() {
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


    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
