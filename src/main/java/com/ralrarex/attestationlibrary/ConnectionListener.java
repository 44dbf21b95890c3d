package com.ralrarex.attestationlibrary;

/**
 * Interface definition for a callback to be invoked when connection to the service changes.
 *
 */
public interface ConnectionListener
{
    /**
     * Called with the new state each time the client's connection state changes.
     */
    public void onStateChanged(AttestationClient.ConnectionState state);
}
