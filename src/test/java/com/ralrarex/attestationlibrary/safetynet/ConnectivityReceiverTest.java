package com.ralrarex.attestationlibrary.safetynet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;


import com.ralrarex.attestationlibrary.ApproovAttestation;
import com.ralrarex.attestationlibrary.ApproovConfig;
import com.ralrarex.attestationlibrary.AttestationClient.ConnectionState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void configuredAttestationListensForConnectivity() throws Exception {
        ApproovAttestation.initialize(ApproovConfig.getDefaultConfig(app));
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w ->
                w.broadcastReceiver instanceof SafetyNetAttestor.ConnectivityReceiver
                        && w.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)));
    }

    @Test
    public void reportsActiveNetworkState() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        List<ConnectionState> states = listen();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.nCopies(receivers(), ConnectionState.CONNECTED), states);
    }

    @Test
    public void vpnDisconnectFromBroadcastIsReportedAsConnected() {
        List<ConnectionState> states = listen();
        NetworkInfo vpn = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.DISCONNECTED);
        ReflectionHelpers.setField(vpn, "mTypeName", "VPN");
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo", vpn));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.nCopies(receivers(), ConnectionState.CONNECTED), states);
    }

    /** The app's start registers the attestation's own receiver too: each registered receiver reports the state. */
    private int receivers() {
        return (int) shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.broadcastReceiver instanceof SafetyNetAttestor.ConnectivityReceiver).count();
    }

    private List<ConnectionState> listen() {
        List<ConnectionState> states = new ArrayList<>();
        new SafetyNetAttestor(app).addStateListener(states::add);
        return states;
    }
}
