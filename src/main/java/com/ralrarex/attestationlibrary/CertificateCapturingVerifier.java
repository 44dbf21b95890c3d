/*
 * Captures the encoded form of the peer's first certificate during hostname verification, then
 * rejects every host. A connection that uses this verifier therefore fails its hostname check
 * after the capture. The caller reads the bytes back with getCertificate once the handshake has
 * run.
 */
package com.ralrarex.attestationlibrary;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class CertificateCapturingVerifier implements HostnameVerifier
{
    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger("Approov");

    /**
     * The certificate.
     */
    private byte[] certificate = null;

    /**
     * Return the certificate.
     *
     * @return the certificate.
     */
    public final byte[] getCertificate() {
        return certificate;
    }

    @Override
    public final boolean verify(String url, SSLSession session)
    {
        try {
            Certificate[] certificates = session.getPeerCertificates();
            // Only the first entry of the peer chain is kept, and a null first entry clears any
            // value captured earlier.
            if (certificates[0] != null) {
                certificate = certificates[0].getEncoded();
            } else {
                logger.debug("CA3_2067");
                certificate = null;
            }
        }
        catch (SSLPeerUnverifiedException spue) {
            // On either exception, whatever certificate was captured before is left as it was.
            logger.debug("CA3_2059");
        }
        catch (CertificateEncodingException cee) {
            logger.debug("CA3_2060");
        }

        // Returns false on every path, including after a successful capture.
        return false;
    }
}
