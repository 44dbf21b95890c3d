package com.ralrarex.attestationlibrary;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;

/**
 * The Certificate Fetcher may be used to fetch the certificate at a given URL.
 */
public final class CertificateFetcher implements Runnable
{
    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger("Approov");

    private String url;
    private byte[] certificate;
    private byte[] certificateHash;
    private AttestationClient callback;
    /**
     * The constructor always replaces this initial value.
     */
    private int timeoutMillis = 30000;

    /**
     * Instantiate the certificate fetcher with the specified URL.
     *
     * @param url the URL of interest.
     */
    CertificateFetcher(String url, AttestationClient callback, int timeoutMillis) {
        this.url = url;
        this.callback = callback;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Return the certificate of the server at the URL
     *
     * @return the certificate or null if it could not be obtain.
     */
    public final byte[] getCertificate() {
        return certificate;
    }

    /**
     * Return the certificate hash
     *
     * @return the certificate hash or null if it could not be generated.
     */
    public final byte[] getCertificateHash() {
        return certificateHash;
    }

    /**
     * The method to fetch the current certificate for the URL supplied at
     * instantiation. Up to two connection attempts are made.
     */
    @Override
    public final void run() {
        HttpsURLConnection urlConnection = null;
        MessageDigest messageDigest;
        // Shared across both attempts, so a certificate captured by either attempt is what gets
        // hashed.
        CertificateCapturingVerifier certificateCapturingVerifier = new CertificateCapturingVerifier();

        for (int i = 0; i < 2; i++)
        {
            urlConnection = null;

            try
            {
                urlConnection = (HttpsURLConnection) new URL(url).openConnection();
                // A new factory per attempt, so wasServerChecked reflects only this connection.
                PinnedSocketFactory pinnedSocketFactory = new PinnedSocketFactory();
                urlConnection.setSSLSocketFactory(pinnedSocketFactory);
                urlConnection.setConnectTimeout(timeoutMillis);
                urlConnection.setReadTimeout(timeoutMillis);
                urlConnection.setHostnameVerifier(certificateCapturingVerifier);
                // The handshake runs the trust check and then the verifier, which captures the
                // certificate before rejecting the host.
                urlConnection.connect();

                // If the connection succeeded, but the server never checked the certificate, then something went wrong
                if (!pinnedSocketFactory.wasServerChecked()) {
                    logger.warn("CA3_2069");

                    return;
                }
            }
            catch (SocketTimeoutException ste)
            {
                logger.warn("CA3_3128 " + url);

                return;
            }
            catch (MalformedURLException mue)
            {
                logger.warn("CA3_3128 " + url);

                return;
            }
            catch (IOException ioe)
            {
                // The verifier rejects every host, so the usual hostname failure is expected;
                // a verification failure without the host name ends the fetch
                String message = ioe.getMessage() == null ? "" : ioe.getMessage();
                if (!message.contains("Hostname '") && message.contains("' was not verified")) {
                    logger.warn("CA3_3128 " + url);

                    return;
                }
            }
            catch (NoSuchAlgorithmException nsae)
            {
                logger.warn("CA3_2068");

                return;
            }
            finally
            {
                // Runs on every path, including the early returns in the catch blocks.
                if (urlConnection != null)
                    urlConnection.disconnect();
            }

            // Retries only when nothing was captured. After a second empty attempt the loop ends
            // with a null certificate.
            if (certificateCapturingVerifier.getCertificate() == null) {
                logger.warn("CA3_3129");

                continue;
            }
            else {
                break;
            }
        }

        // Stored even if hashing fails later. certificateHash stays null on every early return.
        certificate = certificateCapturingVerifier.getCertificate();

        try {
            if (certificate != null) {
                // SHA-256 of the DER bytes gives 32 bytes. With SafetyNetAttestor's signData these
                // become 44 Base64 characters (32 bytes → 11 groups of 3 → 44).
                messageDigest = MessageDigest.getInstance("SHA-256");
            } else {
                logger.warn("CA3_3036 " + url);

                return;
            }

            messageDigest.update(certificate);
        }
        catch (NoSuchAlgorithmException nsae) {
            logger.warn("CA3_2003");
            logger.warn(nsae.toString());

            return;
        }

        this.certificateHash = callback.signData(messageDigest.digest());
    }
}
