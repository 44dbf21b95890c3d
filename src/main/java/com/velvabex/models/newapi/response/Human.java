/*
 * Realm-persisted contact record keyed by phone number, holding a local phone id, display name,
 * avatar URL, a verification-requested flag and a request id. All members are plain getters and
 * setters over those fields.
 */
package com.velvabex.models.newapi.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Human extends RealmObject {
    private String localPhoneId;
    /**
     * phone is the Realm primary key, so two Human objects with the same phone map to one stored
     * row.
     */
    @PrimaryKey
    private String phone;
    private String displayName;
    private String avatarUrl;
    private boolean verificationRequested;
    private String requestId;

    public String getPhone() {
        return phone;
    }

    /**
     * Set the phone before the object becomes managed; Realm rejects primary key changes on a
     * managed object.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getLocalPhoneId() {
        return localPhoneId;
    }

    public void setLocalPhoneId(String localPhoneId) {
        this.localPhoneId = localPhoneId;
    }

    public boolean isVerificationRequested() {
        return verificationRequested;
    }

    public void setVerificationRequested(boolean verificationRequested) {
        this.verificationRequested = verificationRequested;
    }
}
