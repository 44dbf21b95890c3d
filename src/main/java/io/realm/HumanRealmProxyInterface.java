/*
 * Accessors for a person's request id, local phone id, phone, display name, avatar URL and
 * verification flag; every field except phone also has a setter.
 */
package io.realm;

public interface HumanRealmProxyInterface {
    public String realmGet$requestId();
    public String realmGet$localPhoneId();
    public String realmGet$phone();
    public String realmGet$displayName();
    public String realmGet$avatarUrl();
    public boolean realmGet$verificationRequested();
    public void realmSet$requestId(String value);
    public void realmSet$localPhoneId(String value);
    public void realmSet$displayName(String value);
    public void realmSet$avatarUrl(String value);
    public void realmSet$verificationRequested(boolean value);
}
