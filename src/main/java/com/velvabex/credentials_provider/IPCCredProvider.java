/*
 * Exposes one call, getCredential, across a Binder boundary. Stub is the receiving side: it
 * registers itself under the descriptor, and onTransact answers descriptor queries, sends
 * transaction code 1 to getCredential and writes the string back, and passes all other codes to
 * Binder.
 */
package com.velvabex.credentials_provider;

/**
 * Binder interface through which a credential string is read.
 */
public interface IPCCredProvider extends android.os.IInterface {
    public java.lang.String getCredential() throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements com.velvabex.credentials_provider.IPCCredProvider {
        public Stub() {
            // Registers this object under the descriptor so a lookup of that descriptor in the
            // same process returns this object.
            this.attachInterface(this, "com.velvabex.credentials_provider.IPCCredProvider");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.velvabex.credentials_provider.IPCCredProvider");
                    return true;
                }
                case 1: {
                    // Rejects a parcel whose leading interface token differs from the descriptor,
                    // so callers must write that token first.
                    data.enforceInterface("com.velvabex.credentials_provider.IPCCredProvider");
                    java.lang.String _result = this.getCredential();
                    // The no-exception header goes before the string, the order in which a caller
                    // reads the reply.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }
}
