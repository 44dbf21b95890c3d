/*
 * Accepts a TLS session only when the server's first peer certificate, in encoded form, matches
 * the pinned bytes exactly and the platform's default hostname check also passes. Each failure,
 * including a missing chain or an encoding error, is logged at debug level and gives false.
 */
package com.ralrarex.attestationlibrary;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * A certificate pinning hostname verifier
 *
 */
public final class PinningHostnameVerifier implements HostnameVerifier {

    public PinningHostnameVerifier(byte[] pinnedCertificate) {
        this.pinnedCertificate = pinnedCertificate;
    }
    
    @Override
    public final boolean verify(String hostname, SSLSession sslSession)
    {
        try
        {
            // This throws SSLPeerUnverifiedException when the peer was not authenticated, and the
            // catch below turns that into false.
            Certificate[] certificates = sslSession.getPeerCertificates();
            if (certificates == null)
        	{
        		LOGGER.debug("CA3_2064");
        		return false;
        	}
        
            // Only the first certificate in the chain, the peer's own, is compared; the rest are
            // ignored.
            Certificate certificate = certificates[0];
            if (certificate == null)
        	{
        		LOGGER.debug("CA3_2065");
                return false;
        	}
            
            byte[] certificateData = certificate.getEncoded();
            if (certificateData == null)
        	{
        		LOGGER.debug("CA3_2066");
                return false;
        	}
           
        	// check that the certificate matches the pinned one then apply default hostname verifier
        	if (!Arrays.equals(pinnedCertificate, certificateData))
        	{
                 LOGGER.debug("CA3_2063");
                 return false;
        	}
        			 
            // Pinning alone does not accept the connection; the hostname must also pass the
            // default verifier.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
        }
        catch (SSLPeerUnverifiedException e)
        {
        	LOGGER.debug("CA3_2061");
        }
        catch (CertificateEncodingException e)
        {
        	LOGGER.debug("CA3_2062");
        }
        
        return false;
    }

    private byte[] pinnedCertificate;
    
    private static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("Approov");
}
