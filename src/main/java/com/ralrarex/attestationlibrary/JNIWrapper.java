/*
 * Gives access to native functions in the library loaded as approov, through one shared instance;
 * the private constructor prevents any other instance. The static block loads the library when the
 * class is first initialized and only logs if that fails, in which case later calls to the native
 * methods fail with UnsatisfiedLinkError.
 */
package com.ralrarex.attestationlibrary;

/**
 * JNI class for communication with C code portions of Attestation 3.0
 *
 */
@SuppressWarnings("unused")
public final class JNIWrapper
{
    /**
     * Returns the instance of the singleton class, JNIWrapper.
     *
     * @return the singleton instance of JNIWrapper
     */

    public static JNIWrapper getInstance()
    {
        return INSTANCE;
    }

    //-----------------------------
    //  PRIVATE METHODS
    //-----------------------------

    private JNIWrapper()
    {
    }

    //-----------------------------
    //  JNI METHODS
    //-----------------------------

    final native int ca3_4000(byte[] array1, byte[] array2, byte[] array3, String string1, String string2, long handle);

    final native int ca3_4001(byte[] array1, byte[] array2);

    final native long ca3_4002();

    public final native int ca3_4010();

    final native String ca3_4011(int[] intArray, String nonce);

    final native String ca3_4008(byte[] array, final int[] intArray);

    public final native int ca3_4012();

    final native String ca3_4009(final String hash, final int unixTime);

    final native int ca3_4006();

    final native int ca3_4007();

    //-----------------------------
    //  PRIVATE ATTRIBUTES
    //-----------------------------

    private static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("Approov");

/**
 * Static initializers run in source order. LOGGER is declared above this block, so it is already
 * set if the catch needs it, and the load is attempted before INSTANCE is created.
 */
static
    {
        try
        {
            System.loadLibrary("approov");
        }
        catch (final UnsatisfiedLinkError e)
        {
            LOGGER.error("CA3_2006");
            LOGGER.error(e.toString());
        }
    }

    // Singleton
    private static final JNIWrapper INSTANCE = new JNIWrapper();
}
