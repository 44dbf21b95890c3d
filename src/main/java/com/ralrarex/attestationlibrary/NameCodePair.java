package com.ralrarex.attestationlibrary;

/**
 * Pairs a name string with an integer code in package-visible fields.
 */
public final class NameCodePair
{
    String name;
    int code;

    NameCodePair(String name, int code)
    {
        this.name = name;
        this.code = code;
    }
}
