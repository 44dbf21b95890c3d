/*
 * Accessor contract for a phone contact's user id, display name, nickname, avatar URL, claims,
 * verified flag, genuine level, profile type and claimed flag.
 */
package io.realm;

public interface LocalPhoneContactRealmProxyInterface {
    /**
     * userId is the only field here with a getter and no matching setter; each of the other eight
     * fields can be written.
     */
    public String realmGet$userId();
    public String realmGet$displayName();
    public String realmGet$nickName();
    public String realmGet$avatarUrl();
    public int realmGet$userClaims();
    public boolean realmGet$isVerified();
    public int realmGet$genuineLevel();
    public int realmGet$profileType();
    public boolean realmGet$isClaimed();
    public void realmSet$displayName(String value);
    public void realmSet$nickName(String value);
    public void realmSet$avatarUrl(String value);
    public void realmSet$userClaims(int value);
    public void realmSet$isVerified(boolean value);
    public void realmSet$genuineLevel(int value);
    public void realmSet$profileType(int value);
    public void realmSet$isClaimed(boolean value);
}
