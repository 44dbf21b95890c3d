package com.ralrarex.attestationlibrary.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;


import com.ralrarex.attestationlibrary.ConnectivityChangeListener;
import com.ralrarex.attestationlibrary.PlatformSpecifics.ConnectionStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void noActiveNetworkIsReportedAsDisconnected() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        List<ConnectionStatus> statuses = new ArrayList<>();
        new AndroidPlatformSpecifics(app).addConnectivityListener(statuses::add);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(ConnectionStatus.DISCONNECTED), statuses);
    }

    @Test
    public void receiverLeavesWithTheLastListener() {
        // The manifest's own receivers stay registered; only the connectivity receiver comes and goes.
        int before = shadowOf(app).getRegisteredReceivers().size();
        AndroidPlatformSpecifics specifics = new AndroidPlatformSpecifics(app);
        ConnectivityChangeListener listener = status -> { };
        specifics.addConnectivityListener(listener);
        specifics.removeConnectivityListener(listener);
        assertEquals(before, shadowOf(app).getRegisteredReceivers().size());
    }
}
