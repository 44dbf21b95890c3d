/*
 * Binder contract for a location service that accepts a callback, returns the last known location
 * and stops updates. The abstract Stub is the receiving side: its constructor registers it under
 * the descriptor, and onTransact decodes each transaction code and calls the matching abstract
 * method. The Proxy is the sending side: it marshals each method into a Parcel and calls transact
 * on the remote binder. asInterface chooses between them, so callers in the same process get the
 * Stub itself and others get a Proxy.
 */
package com.velvabex.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.velvabex.location.domain.model.SimpleLocation;

public interface LocationService2 extends IInterface {

    void stopUpdates() throws RemoteException;

    void setCallback(LocationCallback2 callback2) throws RemoteException;

    SimpleLocation getLastLocation() throws RemoteException;

    public static abstract class Stub extends Binder implements LocationService2 {
        private static final String DESCRIPTOR = "com.velvabex.location.ILocationService";

        /**
         * The Proxy sends these same constants and onTransact switches on them, so renumbering one
         * side alone would route calls to the wrong method.
         */
        static final int TRANSACTION_setCallback = 1;
        static final int TRANSACTION_getLastLocation = 2;
        static final int TRANSACTION_stopUpdates = 3;

        /**
         * Attaching the interface lets queryLocalInterface in asInterface find this object, so
         * in-process callers skip the Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static LocationService2 getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static LocationService2 asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof LocationService2) {
                return (LocationService2) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query; answering with
                // DESCRIPTOR lets a peer confirm which interface this binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_setCallback: {
                    // enforceInterface checks the token the Proxy wrote with writeInterfaceToken
                    // and rejects parcels that were not written for this descriptor.
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder in the parcel becomes a null callback through asInterface, so
                    // implementations of setCallback can receive null.
                    setCallback(LocationCallback2.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getLastLocation: {
                    data.enforceInterface(DESCRIPTOR);
                    SimpleLocation res = getLastLocation();
                    reply.writeNoException();
                    // This is the same 1/0 presence flag the Proxy reads in getLastLocation;
                    // writeToParcel gets flag 1, the return-value write flag.
                    if (res != null) {
                        reply.writeInt(1);
                        res.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_stopUpdates: {
                    data.enforceInterface(DESCRIPTOR);
                    stopUpdates();
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes this interface does not define fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements LocationService2 {

            public static LocationService2 sDefaultImpl;

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public void stopUpdates() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_stopUpdates, _data, _reply, 0);
                    // When transact fails and a default implementation is registered, that object
                    // serves the call and no reply is read.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().stopUpdates();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setCallback(LocationCallback2 callback2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, which the receiving Stub turns
                    // back into null.
                    _data.writeStrongBinder((callback2 != null) ? callback2.asBinder() : null);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setCallback, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setCallback(callback2);
                        return;
                    }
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

            @Override
            public SimpleLocation getLastLocation() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                SimpleLocation _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getLastLocation, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getLastLocation();
                    }
                    _reply.readException();
                    // Reads the presence flag written in onTransact: 0 means the service had no
                    // location, and null is returned.
                    if ((0 != _reply.readInt())) {
                        _result = SimpleLocation.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

}
