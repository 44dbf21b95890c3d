/*
 * A copy of a user's profile stored in Realm, keyed by userId, with two flags kept only here. The
 * User constructor copies seven profile fields in and buildUser copies the same seven back into a
 * new User. The isVerified and isClaimed flags are copied in neither direction, so they start
 * false for a contact built from a User.
 */
package com.velvabex.models;

import android.text.TextUtils;

import io.realm.LocalPhoneContactRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class LocalPhoneContact extends RealmObject implements LocalPhoneContactRealmProxyInterface {
    /**
     * Primary key: Realm holds at most one stored contact per userId.
     */
    @PrimaryKey
    private String userId;
    private String displayName;
    private String nickName;
    private String avatarUrl;
    private int genuineLevel;
    private int userClaims;
    private int profileType;
    private boolean isVerified;
    private boolean isClaimed;

    public LocalPhoneContact() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The object context is injected first when this is a proxy. profileType is filled from
     * getProfileTypeNumber, and buildUser passes it back through setProfileType.
     */
    public LocalPhoneContact(User user) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$userId(user.getUid());
        realmSet$nickName(user.getNickName());
        realmSet$displayName(user.getDisplayName());
        realmSet$avatarUrl(user.getAvatarUrl());
        realmSet$genuineLevel(user.getGenuineLevel());
        realmSet$userClaims(user.getUserClaims());
        realmSet$profileType(user.getProfileTypeNumber());
    }

    public String getUserId() {
        return realmGet$userId();
    }

    /**
     * Uses displayName, or nickName when displayName is null or empty, and trims the result. A
     * null nickName gives an empty string, so this never returns null. Example: displayName "" and
     * nickName " Sam " give "Sam". A displayName of only spaces is not empty, so it is used and
     * trims to "".
     */
    public String getName() {
        String name = realmGet$displayName();
        if (TextUtils.isEmpty(name)) {
            name = realmGet$nickName();
        }
        return name != null ? name.trim() : "";
    }

    public String getAvatarUrl() {
        return realmGet$avatarUrl();
    }

    /**
     * The requested state lives in the isVerified field; setRequested and isRequested read and
     * write it under that other name.
     */
    public void setRequested(boolean requested) {
        realmSet$isVerified(requested);
    }

    public boolean isRequested() {
        return realmGet$isVerified();
    }

    public boolean isClaimed() {
        return realmGet$isClaimed();
    }

    public void setClaimed(boolean claimed) {
        realmSet$isClaimed(claimed);
    }

    /**
     * Returns a new User with the seven copied fields; the requested and claimed flags are not
     * carried over.
     */
    public User buildUser() {
        User user = new User();
        user.setUserId(realmGet$userId());
        user.setNickName(realmGet$nickName());
        user.setDisplayName(realmGet$displayName());
        user.setAvatarUrl(realmGet$avatarUrl());
        user.setGenuineLevel(realmGet$genuineLevel());
        user.setUserClaims(realmGet$userClaims());
        user.setProfileType(realmGet$profileType());
        return user;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    @Override
    public int realmGet$genuineLevel() {
        return genuineLevel;
    }

    @Override
    public int realmGet$userClaims() {
        return userClaims;
    }

    @Override
    public int realmGet$profileType() {
        return profileType;
    }

    @Override
    public boolean realmGet$isVerified() {
        return isVerified;
    }

    @Override
    public boolean realmGet$isClaimed() {
        return isClaimed;
    }

    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public void realmSet$avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void realmSet$genuineLevel(int genuineLevel) {
        this.genuineLevel = genuineLevel;
    }

    @Override
    public void realmSet$userClaims(int userClaims) {
        this.userClaims = userClaims;
    }

    @Override
    public void realmSet$profileType(int profileType) {
        this.profileType = profileType;
    }

    @Override
    public void realmSet$isVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    @Override
    public void realmSet$isClaimed(boolean isClaimed) {
        this.isClaimed = isClaimed;
    }
}
