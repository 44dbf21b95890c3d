/*
 * Binder interface that delivers location updates, with a client-side Proxy that marshals each
 * call. asInterface returns the local implementation when the binder reports one under the
 * callback descriptor, and otherwise wraps the binder in a Proxy. The Proxy writes the descriptor
 * token, then a presence flag and the location's parcel form, then the cache flag as 1 or 0, and
 * sends it all as transaction 1.
 */
package com.velvabex.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.velvabex.location.domain.model.SimpleLocation;

public interface LocationCallback2 extends IInterface {
    void onLocationChanged(SimpleLocation location, boolean fromCache) throws RemoteException;

    public static abstract class Stub extends Binder implements LocationCallback2 {

        public static LocationCallback2 getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static LocationCallback2 asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface("com.velvabex.location.ILocationServiceCallback");
            if (iin != null && iin instanceof LocationCallback2) {
                return (LocationCallback2) iin;
            }
            return new Proxy(obj);
        }

        private static class Proxy implements LocationCallback2 {

            public static LocationCallback2 sDefaultImpl;

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public void onLocationChanged(SimpleLocation location, boolean fromCache) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.velvabex.location.ILocationServiceCallback");
                    // The leading int lets the receiver tell a null location (0) from a present
                    // one (1) before it reads any location fields.
                    if (location != null) {
                        _data.writeInt(1);
                        location.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(fromCache ? 1 : 0);
                    boolean _status = mRemote.transact(1, _data, _reply, 0);
                    // If transact returns false and a default implementation has been stored in
                    // sDefaultImpl, the call is made on that object locally and the reply is not
                    // read.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onLocationChanged(location, fromCache);
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply parcel.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }

    }
}
