package com.ralrarex.attestationlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApproovAttestationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ApproovAttestation initialize() throws Exception {
        ApproovConfig config = ApproovConfig.getDefaultConfig(context);
        config.setTimeout(0); // keeps the wait for an answer that never comes short
        ApproovAttestation.initialize(config);
        return ApproovAttestation.getInstance();
    }

    @Test
    public void tokenFetchFailsWhenNoAttestationServiceAnswers() throws Exception {
        ResultCallback.AttestationResult result = initialize().fetchToken("https://api.app.example/");
        assertEquals(ApproovAttestation.Status.FAILURE, result.getStatus());
        assertEquals("", result.getToken());
    }

    @Test
    public void tokenFetchForNonHttpsUrlFails() throws Exception {
        ResultCallback.AttestationResult result = initialize().fetchToken("http://api.app.example/");
        assertEquals(ApproovAttestation.Status.FAILURE, result.getStatus());
    }

    @Test
    public void defaultConfigIsReadFromAsset() {
        ApproovConfig config = ApproovConfig.getDefaultConfig(context);
        assertEquals("https://127.0.0.1:8443", config.getAttestationUrl().toString());
        assertEquals("https://127.0.0.1:8443/failover", config.getFailoverUrl().toString());
        assertEquals(30, config.getTimeout());
        assertNull(ApproovConfig.getDefaultConfig(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void initializeRejectsConfigWithoutUrls() throws Exception {
        ApproovAttestation.initialize(new ApproovConfig(context));
    }
}
