/*
 * Wraps a single string as a Realm object so strings can be stored where Realm needs an object
 * type. The getter, setter and toString all route through realmGet$string and realmSet$string. A
 * managed proxy that overrides those accessors therefore handles every read and write instead of
 * the plain field.
 */
package com.velvabex.music.data.entity;

import io.realm.RealmObject;
import io.realm.com_velvabex_music_data_entity_RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmString extends RealmObject implements com_velvabex_music_data_entity_RealmStringRealmProxyInterface {

    private String string;

    public RealmString() {
        // Managed proxies need their Realm context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The proxy context is bound before the setter, so a managed instance's first write goes
     * through an initialized context.
     */
    public RealmString(String string) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$string(string);
    }

    public String getString() {
        return realmGet$string();
    }

    public void setString(String string) {
        realmSet$string(string);
    }

    /**
     * Returns the wrapped value itself, so the result is null when no string was set.
     */
    @Override
    public String toString() {
        return realmGet$string();
    }

    @Override
    public String realmGet$string() {
        return string;
    }

    @Override
    public void realmSet$string(String string) {
        this.string = string;
    }
}
