/*
 * Stores one search query together with a timestamp as a Realm object. The public getters and
 * setters delegate to the realmGet$ and realmSet$ accessors, so a managed proxy can intercept
 * reads and writes, while an unmanaged instance just uses the two fields. @Keep stops the class
 * and its members from being removed or renamed when the code is shrunk.
 */
package com.velvabex.music.data.entity;

import androidx.annotation.Keep;

import io.realm.RealmObject;
import io.realm.com_velvabex_music_data_entity_RecentQueryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@Keep
public class RecentQuery extends RealmObject implements com_velvabex_music_data_entity_RecentQueryRealmProxyInterface {

    private String query;
    /**
     * Plain long that defaults to 0 when never set; its units are whatever the caller passes.
     */
    private long timestamp;

    public RecentQuery() {
        // Managed proxies need their Realm context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Context injection must come before the two setters, because on a proxy they write through
     * that context; query is set before timestamp.
     */
    public RecentQuery(String query, long timestamp) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$query(query);
        realmSet$timestamp(timestamp);
    }

    public String getQuery() {
        return realmGet$query();
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setQuery(String query) {
        realmSet$query(query);
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    @Override
    public String realmGet$query() {
        return query;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$query(String query) {
        this.query = query;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
