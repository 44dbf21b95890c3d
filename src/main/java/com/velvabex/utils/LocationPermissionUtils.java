/*
 * Keeps a full-screen, non-cancelable permission dialog in step with two conditions: the fine
 * location permission is granted, and either the GPS or the network provider is on.
 * updateLocationDialog shows the dialog while either condition is missing. Once both hold while it
 * is showing, it starts LocationListenerService, asks the activity for an update if it implements
 * RequestLocation, and dismisses the dialog. The dialog's callback onPermissionCheck requests the
 * permission or opens system settings. The activity must forward its permission result to
 * onRequestPermissionsResult, which repeats the same dismiss, start and update steps.
 */
package com.velvabex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velvabex.location.LocationListenerService;
import com.velvabex.location.RequestLocation;
import com.velvabex.ui.DialogCheckPermission;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class LocationPermissionUtils implements DialogCheckPermission.PermissionListener {
    private DialogCheckPermission permissionDialog;
    private Activity activity;

    public LocationPermissionUtils(Activity activity) {
        this.activity = activity;
        permissionDialog = new DialogCheckPermission(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Back press does not close the dialog; this class dismisses it once both conditions hold.
        permissionDialog.setCancelable(false);
        permissionDialog.setPermissionListener(this);
    }

    public void updateLocationDialog() {
        if (isLocationReady()) {
            // Acting only while the dialog is showing keeps repeated calls in the ready state from
            // restarting the service and the update each time.
            if (permissionDialog.isShowing()) {
                if (activity instanceof RequestLocation) {
                    RequestLocation requestLocation = (RequestLocation) activity;
                    activity.startService(new Intent(activity, LocationListenerService.class));
                    requestLocation.requestUpdate();
                }
                permissionDialog.dismiss();
            }
        } else {
            if (!permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        }
    }

    void openLocationSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }

    void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private boolean isLocationReady(){
        return isLocationProviderEnabled(activity)&&hasFineLocationPermission();
    }

    private boolean hasFineLocationPermission() {
        return ContextCompat.checkSelfPermission(activity, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationPermission(int requestCode) {
        activity.stopService(new Intent(activity, LocationListenerService.class));
        ActivityCompat.requestPermissions(activity, new String[]{ACCESS_FINE_LOCATION}, requestCode);
    }

    private boolean isLocationProviderEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isEnabled = false;
        try {
            // Either provider is enough: GPS off with network on returns true, and any exception
            // from the manager leaves the result false.
            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                return false;
            }
            isEnabled = true;
        } catch (Exception ignored) {
        }
        return isEnabled;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code and permission names are not checked; success needs only the first
        // grant result plus an enabled provider.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && isLocationProviderEnabled(activity)) {
            permissionDialog.dismiss();
            if (activity instanceof RequestLocation) {
                RequestLocation requestLocation = (RequestLocation) activity;
                activity.startService(new Intent(activity, LocationListenerService.class));
                requestLocation.requestUpdate();
            }
        }
        // These two checks run regardless of the grant above, so with both conditions missing the
        // user is sent to location settings and then to app settings.
        if (!isLocationProviderEnabled(activity)) {
            openLocationSettings();
        }
        if (!hasFineLocationPermission()) {
            openAppSettings();
        }
    }

    @Override
    public void onPermissionCheck() {
        if (hasFineLocationPermission() && isLocationProviderEnabled(activity)) {
            permissionDialog.dismiss();
        } else if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (!hasFineLocationPermission()) {
                requestLocationPermission(1992);
            } else {
                if (!isLocationProviderEnabled(activity)) {
                    openLocationSettings();
                }
            }
        } else {
            if (!isLocationProviderEnabled(activity)) {
                openLocationSettings();
            }
            if (!hasFineLocationPermission()) {
                openAppSettings();
            }
        }

    }
}
