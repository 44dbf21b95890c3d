package com.ralrarex.attestationlibrary;

/**
 * Internal Attestation 3.0 client interface
 *
 */
@Deprecated
public interface AttestationClient
{
    /**
     * Connection states reported to ConnectionListener.onStateChanged.
     */
    enum ConnectionState
    {
        CONNECTING,
        CONNECTED,
        SUSPENDED,
        DISCONNECTING,
        DISCONNECTED,
        UNKNOWN,
        NO_PERMISSIONS;

        public static AttestationClient.ConnectionState[] getValues()
        {
            // Returns a fresh copy, so callers may modify the array without affecting the enum.
            return values().clone();
        }
    }

    /**
     * Returns the package name of the process using the service.
     *
     * @return the package name of the calling process
     */
    String getPackageName();

    /**
     * Establish a connection to the attestation servers.
     */
    boolean connect(String nonce, String clientData, CA3AttestationInternal parent);

    /**
     * Closes the connection the Attestation service on the attestation cloud and stops the local
     * service.
     */
    void shutdown();

    /**
     * Adds a connection state listener to the AttestationClient
     *
     * @param listener used for tracking connection state changes
     */
    void addStateListener(ConnectionListener listener);

    /**
     * Removes a connection state listener from the AttestationClient.
     *
     * @param listener used for tracking connection state changes
     */
    void removeStateListener(ConnectionListener listener);

    String getSessionId();

    String getDeviceId();

    byte[] signData(byte[] data);

    String getPublicKey();

    String getCertificate();

}
