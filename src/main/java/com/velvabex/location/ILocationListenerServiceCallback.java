package com.velvabex.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Implemented by clients and handed to ILocationListenerService.register; the service calls it
 * back with each fix.
 */
public interface ILocationListenerServiceCallback extends IInterface {

	/**
	 * Local-side IPC implementation stub class.
	 */
	abstract class Stub extends Binder implements ILocationListenerServiceCallback {
		private static final String DESCRIPTOR = "com.velvabex.location.ILocationListenerServiceCallback";
		
		/**
		 * Construct the stub and attach it to the interface.
		 */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}
		
		/**
		 * Cast an IBinder object into an ILocationListenerServiceCallback interface, generating a proxy if needed.
		 */
		public static ILocationListenerServiceCallback asInterface(final IBinder obj) {
			if (obj == null) {
				return null;
			}
			final IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof ILocationListenerServiceCallback) {
				return (ILocationListenerServiceCallback) iin;
			}
			return new Proxy(obj);
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}
		
		@Override
		public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
			switch (code) {
				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;
				case TRANSACTION_onLocationUpdate:
					data.enforceInterface(DESCRIPTOR);
					// Parcels carry no field names: the read order must match Proxy's write order
					// of latitude, longitude, accuracy.
					this.onLocationUpdate(data.readDouble(), data.readDouble(), data.readFloat());
					reply.writeNoException();
					return true;
			}
			return super.onTransact(code, data, reply, flags);
		}
		
		private static class Proxy implements ILocationListenerServiceCallback {
			private IBinder remote;
			
			Proxy(final IBinder remote) {
				this.remote = remote;
			}
			
			@Override
			public IBinder asBinder() {
				return this.remote;
			}
			
			@Override
			public void onLocationUpdate(final double latitude, final double longitude, final float accuracy) throws RemoteException {
				final Parcel _data = Parcel.obtain();
				final Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeDouble(latitude);
					_data.writeDouble(longitude);
					_data.writeFloat(accuracy);
					// Blocking two-way call: the service's broadcast loop waits for each client to
					// return.
					this.remote.transact(Stub.TRANSACTION_onLocationUpdate, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
		
		/**
		 * The only call code; all others fall to Binder's default handling.
		 */
		private static final int TRANSACTION_onLocationUpdate = 1;
	}

	void onLocationUpdate(double latitude, double longtitude, float accuracy) throws RemoteException;
}
