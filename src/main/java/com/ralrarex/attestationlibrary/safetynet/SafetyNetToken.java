package com.ralrarex.attestationlibrary.safetynet;

/**
 * An Approov token as received from the attestation or failover server.
 */
public final class SafetyNetToken
{
    private final String value;

    public SafetyNetToken(String value)
    {
        this.value = value;
    }

    /**
     * @return the token as received
     */
    public final String getValue()
    {
        return value;
    }
}
