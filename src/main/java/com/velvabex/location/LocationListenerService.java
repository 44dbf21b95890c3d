package com.velvabex.location;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import androidx.core.app.ActivityCompat;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.velvabex.base.NimApp;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.request.TrackLocationRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.utils.HttpUtils;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Inject;

public class LocationListenerService extends Service
		implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

	@Inject
	NimApi api;

	protected Location lastLocation;
	protected String lastUpdateTime;
	protected LocationRequest lowPowerRequest;
	protected LocationRequest balancedRequest;
	private GoogleApiClient googleApiClient;
	private boolean activeUpdates;

	/**
	 * Holds clients across processes; entries whose process dies are dropped.
	 */
	final RemoteCallbackList<ILocationListenerServiceCallback> callbacks = new RemoteCallbackList<>();

	private boolean requestedUpdates;

	@Override
	public void onCreate() {
		super.onCreate();
		NimApp.getAppComponent().inject(this);
		buildGoogleApiClient();
		googleApiClient.connect();
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		// Reapplies the last mode a client asked for; before any request that is false, the
		// low-power mode.
		setLocationUpdates(requestedUpdates);
		return START_STICKY;
	}

	/**
	 * Android will call this method to allow us to bind with this service.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
	
	/**
	 * beginBroadcast must not nest; a broadcast started while one runs is skipped, not queued.
	 */
	private boolean broadcasting = false;
	
	private void broadcastLocation(final Location location) {
		if (location != null && !broadcasting) {
			broadcasting = true;
			int N = callbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					callbacks.getBroadcastItem(i).onLocationUpdate(location.getLatitude(), location.getLongitude(), location.getAccuracy());
				} catch (RemoteException e) {
					broadcasting = false;
				}
			}
			callbacks.finishBroadcast();
			broadcasting = false;
		}
	}

	private final ILocationListenerService.Stub binder = new ILocationListenerService.Stub() {

		@Override
		public void register(final ILocationListenerServiceCallback cb) {
			if (cb != null) {
				callbacks.register(cb);
			}
			// Count 1 after adding means the first client. This sets activeUpdates without
			// changing requestedUpdates, so the next fix in notifyLocation switches back if they
			// differ.
			if (callbacks.getRegisteredCallbackCount() == 1) {
				// switch to active updates for the first registered callback
				setLocationUpdates(true);
			}
			if (lastLocation != null) {
				broadcastLocation(lastLocation); // broadcast for new registration
			}
		}

		@Override
		public void unregister(final ILocationListenerServiceCallback cb) {
			if (cb != null) {
				callbacks.unregister(cb);
			}
			// Like register, this leaves requestedUpdates as it was.
			if (callbacks.getRegisteredCallbackCount() < 1) {
				setLocationUpdates(false); // reduce power usage
			}
		}
		
		@Override
		public void setLocationUpdates(final boolean turnOn) {
			// Stored so onStartCommand and notifyLocation can restore it.
			requestedUpdates = turnOn;
			LocationListenerService.this.setLocationUpdates(turnOn);
		}
	};
	
	/// AUXILIARY ///
	
	protected synchronized void buildGoogleApiClient() {
		googleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
				.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
				.addApi(LocationServices.API)
				.build();
		createLocationRequests();
	}
	
	protected void createLocationRequests() {
		// Fixes closer than 1000 m to the last one are not delivered; the balanced request uses
		// 500 m.
		lowPowerRequest = new LocationRequest();
		lowPowerRequest.setInterval(3600000L);
		lowPowerRequest.setFastestInterval(1800000L);
		lowPowerRequest.setSmallestDisplacement(1000.0F);
		lowPowerRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);

		balancedRequest = new LocationRequest();
		balancedRequest.setInterval(60000L);
		balancedRequest.setFastestInterval(1800000L);
		balancedRequest.setSmallestDisplacement(500.0F);
		balancedRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
	}
	
	private void notifyLocation() {
		if (lastLocation != null) {
			// Broadcast location notification
			broadcastLocation(lastLocation);
			// Change updates type
			if (requestedUpdates != activeUpdates) {
				// Only runs on a fix, so a mode set by register or unregister lasts until the next
				// location arrives.
				setLocationUpdates(requestedUpdates);
			}
			// Track location
			api
					.trackLocation(ScaleFactor.scale24(), new TrackLocationRequest(lastLocation))
					.compose(HttpUtils.ioToMainTransformer())
					.subscribe(LocationListenerService::onTrackingResponse, LocationListenerService::onTrackingError);
		}
	}

	private static void onTrackingResponse(final ApiAnswer answer) {
		// Nothing... just fire off.
	}

	private static void onTrackingError(final Throwable throwable) {
		throwable.printStackTrace();
	}
	
	@Override
	public void onDestroy() {
		// kill unregisters every callback and refuses later registrations.
		this.callbacks.kill();
		if (googleApiClient.isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
		}
	}
	
	/**
	 * The mode is recorded even when it cannot be applied yet; onConnected re-applies it. Without
	 * permission or connection no request is made at all.
	 */
	public void setLocationUpdates(final boolean activeUpdates) {
		this.activeUpdates = activeUpdates;
		Log.d("Alex", "changeLocationUpdates = " + activeUpdates);
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED || !googleApiClient.isConnected()) {
			return;
		}
		// Removing first leaves only one of the two requests active.
		LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
		if (activeUpdates) {
			LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, balancedRequest, this, Looper.getMainLooper());
			// Does nothing while lastLocation is null.
			broadcastLocation(this.lastLocation); // Emit manually once (just for sure)
		} else {
			// Fall back to the low-power request
			LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, lowPowerRequest, this, Looper.getMainLooper());
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		this.lastLocation = location;
		// Time only, in the default locale.
		this.lastUpdateTime = DateFormat.getTimeInstance().format(new Date());
		notifyLocation();
	}
	
	@Override
	public void onConnected(final Bundle bundle) {
		// Seeds from the cached fix once. A missing permission returns before the
		// setLocationUpdates call below, so no updates are requested.
		if (lastLocation == null) {
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				return;
			}
			// May be null, in which case notifyLocation does nothing.
			lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
			lastUpdateTime = DateFormat.getTimeInstance().format(new Date());
			notifyLocation();
		}
		setLocationUpdates(activeUpdates);
	}

	@Override
	public void onConnectionSuspended(int i) {
		googleApiClient.connect();
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		Log.i("LocationListenerService", "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
	}
}
