// Stand-in for the Appodeal ads SDK (not served): the exception-report states ExceptionsStore keeps.
package com.appodeal.ads;

public final class StateConstants {
    public static final String NONE = "none";
    public static final String PENDING = "pending";

    private StateConstants() {
    }
}
