package com.ralrarex.attestationlibrary;

import java.io.IOException;
import java.io.InputStream;

/**
 * The PlatformSpecifics provides access to those features required by the attestation library that are platform
 * specific.
 */
public interface PlatformSpecifics {
    /**
     * The enum that describes the values of the connectivity.
     */
    enum ConnectionStatus {
        /**
         * The Android mapping never produces NO_PERMISSIONS. States it does not recognise map to
         * UNKNOWN.
         */
        CONNECTING, CONNECTED, SUSPENDED, DISCONNECTING, DISCONNECTED, UNKNOWN, NO_PERMISSIONS;

        /**
         * Get a copy of all the connection status values.
         *
         * @return The connection status values
         */
        public static ConnectionStatus[] valuesCopy() {
            // Each call returns a new array, so a caller that writes to it cannot change the
            // values that other callers see.
            return values().clone();
        }
    }

    /**
     * Add a connectivity listener.
     * 
     * @param listener The listener that needs to be added
     */
    void addConnectivityListener(ConnectivityChangeListener listener);

    /**
     * Perform base 64 encoding.
     *
     * @param data The data that needs to be encoded
     * @return The encoded data
     */
    byte[] base64Encode(byte[] data);

    /**
     * Get the APK path for the current application.
     *
     * @return The fully qualified path
     */
    String getApkPath();

    /**
     * Get the Android ID for the Android device.
     *
     * @return The Android id
     */
    String getAndroidId();

    /**
     * Get the identifier for the given device.
     *
     * @return The device identifier
     */
    String getDeviceId();

    /**
     * Get the package name associated with the current application.
     *
     * @return The current package name.
     */
    String getPackageName();

    /**
     * Open the configuration as an input stream. 
     * 
     * @return The configuration as a stream
     * @throws IOException IOException occurred
     */
    InputStream openConfigStream() throws IOException;

    /**
     * Remove the connectivity listener.
     * 
     * @param listener The listener that needs to be removed
     */
    void removeConnectivityListener(ConnectivityChangeListener listener);

    /**
     * Consume the flag that informs someone that an update of the user agent is required by the underlying
     * platform.
     *
     * @return The user agent away state
     */
    Boolean consumeFlag();

    /**
     * Add the token to all user agents if required.
     */
    @Deprecated
    void updateUserAgent(CA3AttestationInternal attestation);
}
