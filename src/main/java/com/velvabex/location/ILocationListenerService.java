package com.velvabex.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface: Stub and Proxy must agree on DESCRIPTOR, transaction codes and argument order.
 */
public interface ILocationListenerService extends IInterface {
	/**
	 * Local-side IPC implementation stub class.
	 */
	abstract class Stub extends Binder implements ILocationListenerService {
		/**
		 * Proxy writes this as the interface token and enforceInterface checks it; both processes
		 * need the same value.
		 */
		private static final String DESCRIPTOR = "com.velvabex.location.ILocationListenerService";
		
		/**
		 * Construct the stub and attach it to the interface.
		 */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}
		
		/**
		 * Cast an IBinder object into an ILocationListenerService interface, generating a proxy if needed.
		 */
		public static ILocationListenerService asInterface(final IBinder obj) {
			if (obj == null) {
				return null;
			}
			final IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// A same-process caller gets the Stub itself, so calls are direct with no parceling;
			// other processes get a Proxy.
			if (iin != null && iin instanceof ILocationListenerService) {
				return (ILocationListenerService) iin;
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
				case TRANSACTION_setLocationUpdates:
					data.enforceInterface(DESCRIPTOR);
					// The boolean travels as an int; any non-zero reads as true, matching Proxy's
					// 1 or 0.
					this.setLocationUpdates(data.readInt() != 0);
					reply.writeNoException();
					return true;
				case TRANSACTION_register:
					data.enforceInterface(DESCRIPTOR);
					// A null binder becomes a null callback, which the service's register ignores.
					this.register(ILocationListenerServiceCallback.Stub.asInterface(data.readStrongBinder()));
					reply.writeNoException();
					return true;
				case TRANSACTION_unregister:
					data.enforceInterface(DESCRIPTOR);
					this.unregister(ILocationListenerServiceCallback.Stub.asInterface(data.readStrongBinder()));
					reply.writeNoException();
					return true;
			}
			// Unknown codes fall to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}
		
		private static class Proxy implements ILocationListenerService {
			private IBinder mRemote;
			
			Proxy(final IBinder remote) {
				this.mRemote = remote;
			}
			
			@Override
			public IBinder asBinder() {
				return this.mRemote;
			}
			
			@Override
			public void register(final ILocationListenerServiceCallback callback) throws RemoteException {
				final Parcel _data = Parcel.obtain();
				final Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder((callback != null ? callback.asBinder() : null));
					// Flags 0 makes a blocking two-way call; readException rethrows an exception
					// the service reported.
					this.mRemote.transact(Stub.TRANSACTION_register, _data, _reply, 0);
					_reply.readException();
				} finally {
					// Recycled in finally so both parcels go back to the pool even if transact
					// throws.
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void unregister(final ILocationListenerServiceCallback callback) throws RemoteException {
				final Parcel _data = Parcel.obtain();
				final Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder((callback != null ? callback.asBinder() : null));
					this.mRemote.transact(Stub.TRANSACTION_unregister, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void setLocationUpdates(final boolean turnOn) throws RemoteException {
				final Parcel _data = Parcel.obtain();
				final Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(turnOn ? 1 : 0);
					this.mRemote.transact(Stub.TRANSACTION_setLocationUpdates, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
		
		/**
		 * Wire contract; 1 equals IBinder.FIRST_CALL_TRANSACTION. Renumbering needs both sides
		 * rebuilt.
		 */
		private static final int TRANSACTION_register = 1;
		private static final int TRANSACTION_unregister = 2;
		private static final int TRANSACTION_setLocationUpdates = 3;
	}

	void register(final ILocationListenerServiceCallback callback) throws RemoteException;
	void unregister(final ILocationListenerServiceCallback callback) throws RemoteException;
	void setLocationUpdates(boolean turnOn) throws RemoteException;
}
