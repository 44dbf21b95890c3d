/*
 * Hosts the main screen as two nested pagers: a horizontal pager whose page 0 is the chat-room
 * list and page 1 a vertical pager holding the map view above the TrotuarView feed. onCreate
 * builds the pagers and picks the start page from an int extra, and onNewIntent picks it again
 * when the activity is reused. onStart binds LocationListenerService, whose callback keeps one
 * shared NearbyRequest current and pushes it into the map and feed views. The activity also passes
 * its lifecycle calls to the map view, refreshes the current user, starts a sync or deletes photos
 * based on the Realm upload queue, and gates camera, storage and audio actions behind a permission
 * request.
 */
package com.velvabex.ui;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.appsflyer.AppsFlyerLib;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.gcm.RegistrationIntentService;
import com.velvabex.http.NimApi;
import com.velvabex.location.ILocationListenerService;
import com.velvabex.location.ILocationListenerServiceCallback;
import com.velvabex.location.LocationListenerService;
import com.velvabex.location.RequestLocation;
import com.velvabex.misc.OnPageChangeListenerImpl;
import com.velvabex.models.newapi.NearbyRequest;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.UserResponse;
import com.velvabex.sync.Post2Upload;
import com.velvabex.sync.SyncService;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.ui.trotuar.TrotuarView;
import com.velvabex.ui.trotuar.constructor.photo.ImageUtility;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.LocationPermissionUtils;
import com.velvabex.utils.PreferenceUtils;

import im.ene.toro.Toro;

import io.realm.Realm;

import javax.inject.Inject;

import rx.functions.Action0;

public class MainActivity extends BaseActivity implements RequestLocation {
    /**
     * Values of the int extra "MainActivity_BACK_FLOW_KEY" read in onCreate and onNewIntent; an
     * absent extra yields 0, which falls to the default branch.
     */
    private static final int INTENT_NEARBY = 2;
    private static final int INTENT_TROTUAR = 1;
    /**
     * Request code that lets onRequestPermissionsResult tell the camera, storage and audio request
     * apart from results it only forwards to locationPermissionUtils.
     */
    private static final int REQUEST_PERMISSION_TROTUAR = 35;

    @BindView(R.id.main_container) RelativeLayout mainContainer;
    @BindView(R.id.view_pager) CustomViewPager viewPager;

    VerticalViewPager verticalViewPager;
    MainView mainView;
    private ChatRoomsView chatRoomsView;
    TrotuarView trotuarView;
    /**
     * Non-null only while no location is known; the first location callback removes it and nulls
     * this field, so the removal is scheduled once.
     */
    WaitingForLocationView waitingForLocationView;

    /** Set on the first location fix this activity gets. */
    private boolean locationReceived;

    /**
     * Action held while a permission request is in flight; replayed through requestPermissions
     * once every permission is granted.
     */
    private Action0 pendingPermissionAction;

    //location stuff
    private ILocationListenerService locationService;
    /**
     * True from a successful bindService call until onStop or a disconnect; onStart binds only
     * while it is false.
     */
    private boolean isLocationServiceBound;
    /**
     * Last known location, loaded from preferences in onCreate and then updated in place by every
     * callback; the same instance is handed to MainView and TrotuarView.
     */
    NearbyRequest nearbyRequest;

    @Inject NimApi nimApi;
    @Inject PreferenceUtils preferenceUtils;
    @Inject AnalyticUtils analyticUtils;

    LocationPermissionUtils locationPermissionUtils;

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    public static void startClearTop(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when the context passed in is not an activity.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    private ILocationListenerServiceCallback locationCallback = new ILocationListenerServiceCallback.Stub() {
        // Posted through runOnUiThread because the callback can arrive on a binder thread, and
        // only the UI thread may change the view hierarchy.
        final void removeWaitingView() {
            mainContainer.removeView(waitingForLocationView);
            waitingForLocationView = null;
        }

        @Override
        public void onLocationUpdate(double latitude, double longitude, float accuracy) throws RemoteException {
            // locationReceived is never reset, so AppsFlyer gets one location per activity
            // instance, even across stop and restart.
            if (!locationReceived) {
                locationReceived = true;
                onFirstLocation(latitude, longitude);
            }

            if (nearbyRequest == null) {
                nearbyRequest = new NearbyRequest();
            }
            // The shared instance is mutated, so views already holding it see the new values even
            // before the setNearbyRequest calls below.
            nearbyRequest.setLocation(latitude, longitude, accuracy);

            //hide the waiting for location view
            if (waitingForLocationView != null) {
                runOnUiThread(this::removeWaitingView);
            }

            //pass the new location to the views
            if (mainView != null) {
                mainView.setNearbyRequest(nearbyRequest);
            }

            if (trotuarView != null) {
                trotuarView.setNearbyRequest(nearbyRequest);
            }
        }
    };

    /** The first fix of this screen goes to AppsFlyer, which the screen already reports its events to. */
    private void onFirstLocation(double latitude, double longitude) {
        AppsFlyerLib.getInstance().trackLocation(getApplicationContext(), latitude, longitude);
    }

    private ServiceConnection locationServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface returns the local object when the service runs in this process, or a
            // proxy when it runs in another.
            locationService = ILocationListenerService.Stub.asInterface(service);
            isLocationServiceBound = true;
            try {
                // Registering makes the service start calling onLocationUpdate; if it throws, the
                // activity stays bound but gets no updates.
                locationService.register(locationCallback);
            } catch (RemoteException e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            try {
                locationService.unregister(locationCallback);
            } catch (RemoteException e) {
            }
            locationService = null;
            isLocationServiceBound = false;
        }
    };

    @Override protected void onDestroy() {
        if (mainView != null) {
            // The map is torn down before super.onDestroy, while the activity is still in a valid
            // state.
            mainView.destroyMap();
        }
        try {
            // A RuntimeException from Toro.detach is logged instead of aborting teardown, so
            // super.onDestroy still runs.
            Toro.detach(this);
        } catch (RuntimeException e) {
            Log.e("onDestroy", ""+e.getMessage());
        }
        super.onDestroy();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Injection must precede the first use of preferenceUtils, nimApi and analyticUtils below.
        getComponent().inject(MainActivity.this);

        int startFrom = getIntent().getIntExtra("MainActivity_BACK_FLOW_KEY", 0);

        Toro.attach(this);

        // RegistrationIntentService starts only when checkPlayServices reports SUCCESS.
        if (checkPlayServices(this)) {
            startService(new Intent(this, RegistrationIntentService.class));
        }

        locationPermissionUtils = new LocationPermissionUtils(this);

        // Null when no location is stored, which makes the waiting view appear further down.
        nearbyRequest = preferenceUtils.getLocation();

        verticalViewPager = new VerticalViewPager(this);
        verticalViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Page 0 builds a fresh ChatRoomsView and keeps it for onStart; page 1 reuses the single
        // vertical pager, and getCount of 2 keeps positions within 0..1.
        ViewPagerAdapter chatsPagerAdapter = new ViewPagerAdapter() {
            @Override public View createPage(int position, ViewPager viewPager) {
                View page = null;
                if (position == 0) {
                    chatRoomsView = new ChatRoomsView(MainActivity.this);
                    page = chatRoomsView;
                } else if (position == 1) {
                    page = verticalViewPager;
                }
                return page;
            }

            @Override public int getCount() {
                return 2;
            }
        };

        viewPager.setAdapter(chatsPagerAdapter);

        ViewPagerAdapter nearbyTrotuarPagerAdapter = new ViewPagerAdapter() {
            @Override public View createPage(int position, ViewPager viewPager) {
                View page = null;
                if (position == 0) {
                    // Pages are created lazily by the adapter, possibly after onStart and onResume
                    // already skipped a null mainView, so the map is created, resumed and started
                    // here and given the current location.
                    mainView = new MainView(MainActivity.this);
                    // savedInstanceState from onCreate brings back the map state written by
                    // onSaveInstanceState.
                    mainView.createMap(savedInstanceState);
                    mainView.resumeMap();
                    mainView.startMap();

                    mainView.setNearbyRequest(nearbyRequest);
                    page = mainView;
                } else if (position == 1 ) {
                    trotuarView = new TrotuarView(MainActivity.this);
                    // The feed gets a location only when one is known; later fixes reach it
                    // through the location callback.
                    if (nearbyRequest != null) {
                        trotuarView.setNearbyRequest(nearbyRequest);
                    }
                    // These three analytics calls fire each time the adapter creates this page,
                    // not on each visit to it.
                    analyticUtils.logFirebaseEvent("openTrotuar",null);
                    analyticUtils.sendGoogleEvent("openTrotuar", null, null, -1L, null, null);
                    AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "openTrotuar", null);
                    page = trotuarView;
                }
                return page;
            }

            @Override public int getCount() {
                return 2;
            }
        };

        verticalViewPager.setAdapter(nearbyTrotuarPagerAdapter);
        verticalViewPager.setCurrentItem(0);

        verticalViewPager.addOnPageChangeListener(new OnPageChangeListenerImpl() {
            @Override public void onPageSelected(int position) {
                // Both pagers can be swiped only while the map page is selected; on the
                // TrotuarView page swiping is locked, and onBackPressed or setCurrentPage leave
                // it.
                viewPager.setSwipeable(position == 0);
                verticalViewPager.setSwipeable(position == 0);

                if (position == 0) hideKeyboard();
            }
        });


        viewPager.addOnPageChangeListener(new OnPageChangeListenerImpl() {
            @Override public void onPageSelected(int position) {

                if (position == 1) hideKeyboard();

            }
        });


        fetchNearbyUsers();

        // With no stored location, the waiting view covers the screen until the first fix arrives.
        if (nearbyRequest == null) {
            waitingForLocationView = new WaitingForLocationView(this);
            mainContainer.addView(waitingForLocationView);
        }

        // Example: extra 1 shows the TrotuarView page; 0 or any unknown value shows the map; 2
        // changes nothing, leaving the horizontal pager on its initial page 0, the chat list.
        switch (startFrom) {
            case INTENT_TROTUAR: {
                viewPager.setCurrentItem(1);
                verticalViewPager.setCurrentItem(1);
                break;
            }
            case INTENT_NEARBY: {
                break;
            }
            default: {
                viewPager.setCurrentItem(1);
            }
        }
    }


    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        int startFrom = intent.getIntExtra("MainActivity_BACK_FLOW_KEY", 0);

        // Every branch sets both pagers because the reused activity may be showing any page; here
        // 2 selects the chat list explicitly, and the default resets the vertical pager to the
        // map.
        switch (startFrom) {
            case INTENT_TROTUAR: {
                viewPager.setCurrentItem(1);
                verticalViewPager.setCurrentItem(1);
                break;
            }
            case INTENT_NEARBY: {
                viewPager.setCurrentItem(0);
                verticalViewPager.setCurrentItem(0);
                break;
            }
            default: {
                viewPager.setCurrentItem(1);
                verticalViewPager.setCurrentItem(0);
            }
        }
    }

    private void fetchNearbyUsers() {
        // Passes ScaleFactor.scale6() to getCurrentUser and keeps the subscription in
        // subscriptions; errors only print a stack trace through logError.
        subscriptions.add(nimApi.getCurrentUser(ScaleFactor.scale6())
                .compose(applySchedulers())
                .subscribe(MainActivity.this::handleUserResponse, MainActivity::logError));
    }

    private void handleUserResponse(ApiAnswer<UserResponse> apiAnswer) {
        // The user is stored only when ErrorMsgUtils accepts the answer; otherwise the stored user
        // is left unchanged.
        if (ErrorMsgUtils.handleApiAnswerWithContext(apiAnswer, MainActivity.this)) {
            UserResponse userResponse = apiAnswer.getBody();
            preferenceUtils.setUser(userResponse.user);
        }
    }

    private static void logError(Throwable e) {
        e.printStackTrace();
    }

    @Override protected void onStart() {
        super.onStart();

        // Skipped until the adapter has created the map page; after that the map restarts and the
        // event count reloads on every start.
        if (mainView != null) {
            mainView.startMap();
            mainView.loadNewEventsCount();
        }

        locationPermissionUtils.updateLocationDialog();

        if (mainView != null) {
            mainView.resetFamilyAndLoad();
            mainView.refreshProfile();
        }

        if (chatRoomsView != null) {
            chatRoomsView.applySearch();
        }

        // Binding is redone on each start because onStop always unbinds.
        if (!isLocationServiceBound) {
            requestUpdate();
        }

        // The Realm instance is closed in finally so it is released even if the query throws.
        Realm realm = Realm.getDefaultInstance();
        long count;
        try {
            // Counts queued uploads whose error field is below 1, that is, zero or negative.
            count = realm.where(Post2Upload.class).lessThan("error", 1).count();
        } finally {
            realm.close();
        }

        // Any qualifying entry starts SyncService; when none qualifies, every photo handled by
        // ImageUtility.deleteAllPhotos is removed.
        if (count > 0) {
            startService(new Intent(MainActivity.this, SyncService.class));
        } else {
            ImageUtility.deleteAllPhotos(MainActivity.this);
        }


    }

    @Override
    public void requestUpdate() {
        // Starting the service before binding keeps it running as a started service, so unbinding
        // in onStop does not destroy it.
        startService(new Intent(this, LocationListenerService.class));
        // A true result only means binding is under way; locationService stays null until
        // onServiceConnected runs. BIND_NOT_FOREGROUND keeps the binding from raising the service
        // to foreground priority.
        isLocationServiceBound = bindService(new Intent(this, LocationListenerService.class), locationServiceConnection, BIND_NOT_FOREGROUND);
    }

    @Override protected void onStop() {
        if (mainView != null) {
            mainView.stopMap();
        }

        if (isLocationServiceBound) {
            try {
                // locationService can still be null if the connection never completed before the
                // activity stopped.
                if (locationService != null) {
                    locationService.unregister(locationCallback);
                }
            } catch (RemoteException e) {
            }

            // Unregistering comes first so the service stops calling into this activity before the
            // connection is dropped.
            unbindService(locationServiceConnection);
            locationService = null;
            isLocationServiceBound = false;
        }
        super.onStop();
    }

    @Override protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        if (mainView != null) {
            // Lets the map store its state, which createMap reads back from savedInstanceState on
            // recreation.
            mainView.saveMapState(savedInstanceState);
        }
    }

    @Override protected void onResume() {
        super.onResume();
        if (mainView != null) {
            mainView.resumeMap();
        }
    }

    @Override protected void onPause() {
        if (mainView != null) {
            mainView.pauseMap();
        }
        super.onPause();
    }

    @Override public void onLowMemory() {
        if (mainView != null) {
            mainView.lowMemoryMap();
        }
        super.onLowMemory();
    }

    @Override public void onBackPressed() {
        // Back is offered to MainView first; otherwise it steps back: chat list to vertical pager,
        // TrotuarView to map, and only from the map does it leave the activity.
        if (!mainView.handleBackPressed()) {
            if (viewPager.getCurrentItem() != 1) {
                viewPager.setCurrentItem(1);
            } else if (verticalViewPager.getCurrentItem() != 0) {
                verticalViewPager.setCurrentItem(0);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * true shows the map inside the vertical pager without moving the horizontal pager; false
     * moves the horizontal pager to the vertical pager and keeps whichever vertical page was
     * showing.
     */
    public void setCurrentPage(boolean main) {
        if (main) {
            verticalViewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    public void requestPermissions(Action0 action) {
        final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        // With every permission held the action runs at once (a null action is skipped) and any
        // pending action is dropped.
        if (hasPermissions(PERMISSIONS)) {
            if (action != null) action.call();
            pendingPermissionAction = null;
        } else {
            pendingPermissionAction = action;
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSION_TROTUAR);
        }

        // Below API 23 permissions cannot be granted at runtime, so a still-missing one leads to a
        // dialog whose confirm button opens this app's system settings page.
        if (!hasPermissions(PERMISSIONS) && Build.VERSION.SDK_INT < 23) {
            ConfirmationDialog.OnActionListener onActionListener = new ConfirmationDialog.OnActionListener() {
                @Override public void onConfirm() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", MainActivity.this.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }

                @Override public void onCancel() {

                }
            };

            ConfirmationDialog dialog = new ConfirmationDialog(MainActivity.this, getString(R.string.permission_permission_failed), getString(R.string.permission_failed), getString(R.string.common_settings), onActionListener);
            dialog.show();
        }
    }

    public CustomViewPager getViewPager () {
        return viewPager;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every result is forwarded to the location helper first, because location and media
        // permission results share this callback.
        locationPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean permissionGranted = false;
        // permissionGranted ends true only if every entry is GRANTED: [GRANTED, DENIED, GRANTED]
        // stops at the second entry with false, and an empty array, as for a cancelled request,
        // stays false.
        for (int i : grantResults)
            if (i == PackageManager.PERMISSION_GRANTED)
                permissionGranted = true;
            else {
                permissionGranted = false;
                break;
            }
        switch (requestCode) {
            case REQUEST_PERMISSION_TROTUAR: {
                if (permissionGranted) {
                    // Going back through requestPermissions rechecks all three permissions, finds
                    // them held and runs the pending action.
                    requestPermissions(pendingPermissionAction);
                } else {
                    // Any denial shows a dialog offering the app's settings page; a failure to
                    // open it is only printed.
                    ConfirmationDialog.OnActionListener onActionListener = new ConfirmationDialog.OnActionListener() {
                        @Override public void onConfirm() {

                            try {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", MainActivity.this.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override public void onCancel() {

                        }
                    };
                    ConfirmationDialog dialog = new ConfirmationDialog(MainActivity.this, getString(R.string.permission_permission_failed), getString(R.string.permission_failed), getString(R.string.common_settings), onActionListener);
                    dialog.show();
                }
            }
        }
    }

    public NearbyRequest getNearbyRequest() {
        return nearbyRequest;
    }

    public VerticalViewPager getVerticalViewPager() {
        return verticalViewPager;
    }

    /** Play services (GCM registration) can run on this device. */
    public static boolean checkPlayServices(Context context) {
        // Any other result, such as Play services missing or outdated, yields false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
