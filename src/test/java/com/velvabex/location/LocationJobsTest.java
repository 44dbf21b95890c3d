package com.velvabex.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationManager;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.velvabex.location.domain.model.SimpleLocation;
import com.velvabex.location.service.LocationService;
import com.velvabex.location.service.PeriodicLocationWorker;
import com.velvabex.locationaccessflow.data.LocationReceiver;
import com.velvabex.locationaccessflow.ui.dialog.PermissionDeniedDialog;
import com.velvabex.locationaccess.R;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** location's service, worker and receiver, through the app's start and its own wiring. */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void locationServiceForwardsEachFixToItsBoundClient() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppStart.launch();
        List<IBinder> bound = new ArrayList<>();
        app.bindService(new Intent(app, LocationService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                bound.add(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        AppStart.idle();
        LocationService2 binder = LocationService2.Stub.asInterface(bound.get(0));
        List<SimpleLocation> fixes = new ArrayList<>();
        binder.setCallback(new LocationCallback2.Stub() {
            @Override
            public void onLocationChanged(SimpleLocation location, boolean fromCache) {
                fixes.add(location);
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        });
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(52.5);
        fix.setLongitude(13.4);
        fix.setAccuracy(20f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        AppStart.waitFor(() -> !fixes.isEmpty());
        assertEquals(1, fixes.size());
        assertEquals(52.5, fixes.get(0).getLatitude(), 1e-9);
        assertEquals(52.5, binder.getLastLocation().getLatitude(), 1e-9);
    }

    @Test
    public void periodicLocationWorkerFailsWithoutLocationPermission() throws Exception {
        AppStart.launch();
        OneTimeWorkRequest request = OneTimeWorkRequest.from(PeriodicLocationWorker.class);
        WorkManager.getInstance(app).enqueue(request);
        assertEquals(WorkInfo.State.FAILED, await(request.getId()));
    }

    @Test
    public void periodicLocationWorkerSendsTheFixOfTheSignedInUser() throws Exception {
        AppStart.signIn("alice");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(48.1);
        fix.setLongitude(11.6);
        fix.setAccuracy(30f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        OneTimeWorkRequest request = OneTimeWorkRequest.from(PeriodicLocationWorker.class);
        WorkManager.getInstance(app).enqueue(request);
        assertEquals(WorkInfo.State.SUCCEEDED, await(request.getId()));
    }

    @Test
    public void theStartRegistersTheLocationReceiver() {
        AppStart.launch();
        boolean registered = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            registered |= wrapper.getBroadcastReceiver() instanceof LocationReceiver;
        }
        assertTrue(registered);
    }

    @Test
    public void findTempleAsksForLocationAndClosesEitherWay() throws Exception {
        MainActivity activity = AppStart.launch().get();
        activity.navigator.goToFindTempleScreen(null);
        AppStart.idle();
        activity.findViewById(R.id.btnFindTempleNegative).performClick();
        AppStart.idle();
        assertNull(activity.findViewById(R.id.cvFindTempleContainer));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Router main = Conductor.attachRouter(activity, activity.findViewById(com.velvabex.R.id.flMainContainer), null);
        int screens = main.getBackstackSize();
        activity.navigator.goToFindTempleScreen(null);
        AppStart.idle();
        activity.findViewById(R.id.btnFindTemplePositive).performClick();
        for (int i = 0; i < 100 && activity.findViewById(R.id.cvFindTempleContainer) != null; i++) {
            AppStart.idle();
            Thread.sleep(30);
        }
        assertNull(activity.findViewById(R.id.cvFindTempleContainer));
        for (int i = 0; i < 20; i++, Thread.sleep(30)) AppStart.idle();
        assertEquals(screens, main.getBackstackSize());
    }

    @Test
    public void deniedLocationOnTheCosmosTabOffersTheAppSettings() throws Exception {
        MainActivity activity = AppStart.launch().get();
        activity.navigator.goToControlCenterScreen(1);
        AppStart.idle();
        activity.findViewById(com.velvabex.cosmos.presentation.R.id.cosmosLocationAllowAppCompatButton).performClick();
        Fragment asking = null;
        for (int i = 0; i < 100 && asking == null; i++, Thread.sleep(30)) {
            AppStart.idle();
            asking = activity.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        }
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        asking.onRequestPermissionsResult(42, location, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof PermissionDeniedDialog); i++, Thread.sleep(30)) AppStart.idle();

        Dialog denied = ShadowDialog.getLatestDialog();
        assertTrue(denied instanceof PermissionDeniedDialog);
        assertEquals(activity.getString(com.velvabex.cosmos.presentation.R.string.access_location_dialog_text), ((TextView)
                denied.findViewById(com.velvabex.locationaccessflow.R.id.tvPermissionDeniedMessage)).getText().toString());
        denied.findViewById(com.velvabex.locationaccessflow.R.id.btnPermissionDeniedOk).performClick();
        assertFalse(denied.isShowing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private WorkInfo.State await(UUID id) throws Exception {
        for (int i = 0; i < 200; i++) {
            AppStart.idle();
            WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(id).get();
            if (info != null && info.getState().isFinished()) return info.getState();
            Thread.sleep(50);
        }
        throw new AssertionError("work did not finish");
    }
}
