/*
 * Int getters and setters for the in and out fields, implemented by FamilyStateRealmProxy.
 */
package io.realm;

public interface FamilyStateRealmProxyInterface {
    public int realmGet$in();
    public int realmGet$out();
    public void realmSet$in(int value);
    public void realmSet$out(int value);
}
