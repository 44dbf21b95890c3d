package com.ralrarex.attestationlibrary;

/**
 * Interface definition for a callback to be invoked when the platform's connectivity changes.
 */
public interface ConnectivityChangeListener
{
    /**
     * Called with the new status each time the platform reports a connectivity change.
     */
    void onConnectivityChanged(PlatformSpecifics.ConnectionStatus status);
}
