/*
 * Supplies RemotePurchaseMarker objects with no constructor arguments. create() returns a single
 * factory kept in a holder class that is initialised on first access, and each get() returns a
 * newly constructed marker.
 */
package com.velvabex.purchase.data.remote;

import dagger.internal.Factory;

public final class AdapterFactory implements Factory<RemotePurchaseMarker> {
    public static AdapterFactory create() {
        return AdapterFactory.SingletonHolder.instance;
    }

    public static RemotePurchaseMarker newInstance() {
        return new RemotePurchaseMarker();
    }

    @Override
    public RemotePurchaseMarker get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final AdapterFactory instance = new AdapterFactory();
    }
}
