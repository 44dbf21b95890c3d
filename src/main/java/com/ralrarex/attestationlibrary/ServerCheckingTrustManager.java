/*
 * Wraps a trust manager and forwards each X509 call to it unchanged. Before a server check it sets
 * a flag that the socket factory reads to confirm that trust evaluation took place.
 */
package com.ralrarex.attestationlibrary;

import java.security.cert.CertificateException;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

final class ServerCheckingTrustManager implements X509TrustManager
{
    private boolean      serverChecked = false;
    /**
     * Callers must pass an X509TrustManager, because each method casts the delegate to that type.
     */
    private TrustManager delegate;

    ServerCheckingTrustManager(TrustManager delegate)
    {
        this.delegate = delegate;
    }

    final boolean isServerChecked()
    {
        return serverChecked;
    }

    @Override
    public final void checkClientTrusted(java.security.cert.X509Certificate[] certs, String authType) throws CertificateException
    {
        ((X509TrustManager) delegate).checkClientTrusted(certs, authType);
    }

    @Override
    public final void checkServerTrusted(java.security.cert.X509Certificate[] certs, String authType) throws CertificateException
    {
        // The flag is set before the delegate runs, so it stays true even when the delegate
        // rejects the chain.
        serverChecked = true;
        ((X509TrustManager) delegate).checkServerTrusted(certs, authType);
    }

    @Override
    public final java.security.cert.X509Certificate[] getAcceptedIssuers()
    {
        return ((X509TrustManager) delegate).getAcceptedIssuers();
    }
}
