package com.ralrarex.attestationlibrary;

import com.ralrarex.attestationlibrary.safetynet.SafetyNetAttestor;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;

/**
 * External API class for communicating with Attestation 3.0 services
 */
public final class ApproovAttestation {
    public enum Status {SUCCESS, FAILURE}

    // Singleton
    private static ApproovAttestation instance = null;


    /**
     * Requires a context plus either a customer name or both attestation and failover URLs. For
     * example, an attestation URL without a failover URL is rejected.
     */
    private static void validateConfigObject(ApproovConfig config) throws IllegalArgumentException {
        if (config.getContext() == null) {
            throw new IllegalArgumentException("Must provide application Context");
        }

        if (!((config.getCustomerName() != null)
                || ((config.getAttestationUrl() != null) && (config.getFailoverUrl() != null)))) {
            throw new IllegalArgumentException("Must specify customer name OR " +
                    "both attestation and failover url");
        }
    }

    /**
     * Initialization method for the ApproovAttestation class. This should be called before any attempt at
     * communicating with the server.
     *
     * @param config configuration to initialize with
     * @throws IllegalArgumentException if the configuration is null or incomplete
     */
    public static void initialize(ApproovConfig config) throws IllegalArgumentException, MalformedURLException {
        // Runs again when an earlier attempt left the internal client missing or uninitialized.
        // Otherwise a second call only logs a warning.
        if (instance == null || internal == null || (!internal.isInitialized())) {
            if (config == null) {
                throw new IllegalArgumentException("Passed in a null ApproovConfig object");
            }
            validateConfigObject(config);
            // A fresh config is built. Only the context, the URLs and the timeout carry over from
            // the caller's config.
            ApproovConfig implicitConfig = new ApproovConfig(config.getContext());

            // A customer name takes precedence: both URLs are derived from it, and any explicit
            // URLs are ignored.
            if (config.getCustomerName() != null) {
                URL implicitURL = new URL("https://" + config.getCustomerName() + ".approovr.io");
                implicitConfig.setAttestationUrl(implicitURL);
                implicitURL = new URL("https://approovfo.io/token/" + config.getCustomerName() + "/index.html");
                implicitConfig.setFailoverUrl(implicitURL);
            } else {
                implicitConfig.setAttestationUrl(config.getAttestationUrl());
                implicitConfig.setFailoverUrl(config.getFailoverUrl());
            }

            AttestationClient client = new SafetyNetAttestor(config.getContext());

            implicitConfig.setTimeout(config.getTimeout());

            instance = new ApproovAttestation(client, implicitConfig);
        } else {
            LOGGER.warn("Trying to initialize the ApproovAttestation singleton more than once.");
        }
    }

    /**
     * Returns the singleton instance, or null if it has not been initialized.
     */
    public static ApproovAttestation getInstance() {
        // Returns null before initialize has been called, so callers must initialize first or
        // check the result.
        if (instance == null) {
            LOGGER.error("Trying to retrieve the ApproovAttestation singleton before it has beeninitialized. Please call the static intializer before trying to access the singleton.");
        }
        return instance;
    }

    private ApproovAttestation(AttestationClient cl, ApproovConfig con) {
        LOGGER.debug("CA3_3001");

        internal = new CA3AttestationInternal(cl);
        try {
            internal.configure(con);
        } catch (JSONException e) {
            LOGGER.error(e.getMessage());
            // On any configuration failure internal is cleared, so the next initialize call runs
            // again rather than only warning.
            internal = null;
            return;
        } catch (IOException e) {
            LOGGER.error(e.getMessage());
            internal = null;
            return;
        } catch (IllegalStateException e) {
            LOGGER.error(e.getMessage());
            internal = null;
            return;
        }

        LOGGER.debug("CA3_3002");
    }

    private static CA3AttestationInternal internal;
    /**
     * Fetches an Approov token for the specified payload
     * <p>
     * This is a blocking call and should not be made on the UI thread to avoid the risk of
     * being terminated.
     *
     * @param payload optional URL whose domain the token covers (MITM protection), or null
     * @return result the attestation result object
     */
    public final ResultCallback.AttestationResult fetchToken(String payload) {
        // Blocks until the token request completes, so call it off the UI thread.
        if (internal == null) {
            return new ResultCallback.AttestationResult(Status.FAILURE, "");
        }
        return internal.fetchTokenSync(payload);
    }

    /**
     * Forwards to the internal attestation instance.
     */
    public final void connect() {
        // Only clears the cached certificate data in the internal client. No connection is opened
        // here.
        internal.clearCertCache();
    }

    /**
     * Generates a signature for the provided data.
     *
     * @param plainData raw data to be signed
     * @return signature signature of the passed in data
     */
    public final byte[] fetchSignature(String plainData) {
        // Returns the certificate the internal client cached for this URL, or null.
        return internal.getCertificate(plainData);
    }

    /**
     * Set the token payload explicitly
     *
     * @param plainData new payload to sign over
     */
    public final void setTokenPayload(String plainData) throws IllegalArgumentException {
        // A null payload is rejected here, before it reaches the internal client.
        if (plainData == null) {
            throw new IllegalArgumentException("Cannot set token payload value to null");
        }
        internal.setClientData(plainData);
    }


    /**
     * Declared last. Static fields are initialized before any static method can run, so LOGGER is
     * set by the time initialize or getInstance uses it.
     */
    private static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("Approov");
}
