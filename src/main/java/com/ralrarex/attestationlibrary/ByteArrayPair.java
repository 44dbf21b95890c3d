/*
 * Holds two byte arrays given to the package-private constructor and returns the same references
 * through its getters.
 */
package com.ralrarex.attestationlibrary;

public final class ByteArrayPair
{
    private byte[] first;
    private byte[] second;

    ByteArrayPair(byte[] first, byte[] second)
    {
        this.first = first;
        this.second = second;
    }

    public final byte[] getSecond() {
        return second;
    }

    public final byte[] getFirst() {
        return first;
    }
}
