package com.ralrarex.attestationlibrary;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.Proxy;
import java.security.PublicKey;
import java.security.cert.Certificate;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinningHostnameVerifierTest {

    @Test
    public void rejectsPeerWhoseCertificateIsNotThePin() {
        PinningHostnameVerifier verifier = new PinningHostnameVerifier(new byte[] {1, 2, 3});
        assertFalse(verifier.verify("api.app.example", session(new byte[] {1, 2, 4})));
        assertFalse(verifier.verify("api.app.example", session(null)));
    }

    /** A session whose peer presents a certificate encoded as given; null: peer unverified. */
    private static SSLSession session(byte[] encoded) {
        Certificate certificate = new Certificate("X.509") {
            @Override public byte[] getEncoded() { return encoded; }
            @Override public void verify(PublicKey key) { }
            @Override public void verify(PublicKey key, String provider) { }
            @Override public String toString() { return "test certificate"; }
            @Override public PublicKey getPublicKey() { return null; }
        };
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getPeerCertificates")) throw new UnsupportedOperationException();
                    if (encoded == null) throw new SSLPeerUnverifiedException("no peer");
                    return new Certificate[] {certificate};
                });
    }
}
